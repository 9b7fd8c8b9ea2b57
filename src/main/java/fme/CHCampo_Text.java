/*
 * Binds a text component to a field. Input is committed through edit when focus is lost and, for
 * the JTextField constructors, also when Enter is pressed.
 */
package fme;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

class CHCampo_Text extends CHCampo
{
  JTextComponent j;

  CHCampo_Text(String name, JTextField j, CFType vld) {this(name, j, vld, null);}

  CHCampo_Text(String name, JTextField j, CFType vld, CBRegisto registo)
  {
    // Delegates to the JTextComponent constructor, whose swapped argument order tells the two
    // apart, and then adds the Enter listener.
    this(j, name, vld, registo);
    j.addActionListener(e -> edit(j.getText()));
  }

  CHCampo_Text(JTextComponent j, String name, CFType vld, CBRegisto registo)
  {
    this.name = name;
    this.j = j;
    this.vld = vld;
    this.registo = registo;
    j.addFocusListener(new FocusAdapter() {
      // Enter followed by a focus change calls edit twice, and the second call sees an unchanged
      // value, so it only redisplays.
      public void focusLost(FocusEvent e) {edit(CHCampo_Text.this.j.getText());}
    });
  }

  void show() {j.setText(v);}
}

/*
 * Single choice among opts, shown as check boxes in one ButtonGroup, where box i stands for
 * opts[i]. Clicking the box of the current value clears the value. show selects the box for the
 * stored value, or the dummy box when the value matches no box.
 */
package fme;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;

class CHCampo_Opt extends CHCampo
{
  String[] opts;
  Vector<JCheckBox> caixas = new Vector<JCheckBox>();
  ButtonGroup grupo = new ButtonGroup();
  /**
   * When selected, this box deselects every real box, because all of them share one ButtonGroup.
   */
  JCheckBox dummy = null;

  CHCampo_Opt(String name, String[] opts) {this(name, opts, null);}

  CHCampo_Opt(String name, CBRegisto registo) {this(name, new String[0], registo);}

  CHCampo_Opt(String name, String[] opts, CBRegisto registo)
  {
    this.name = name;
    this.opts = opts;
    this.registo = registo;
  }

  void setOptions(String[] opts) {this.opts = opts;}

  void addComponent(JCheckBox caixa)
  {
    int i = caixas.size();
    caixas.add(caixa);
    grupo.add(caixa);
    // Each listener captures its own index i. A click on the already chosen option stores "".
    caixa.addActionListener(e -> edit(v.equals(opts[i]) ? "" : opts[i]));
  }

  void show()
  {
    // The dummy is used when the value is not in opts or has no box, for example "" when no option
    // is chosen.
    int i = Arrays.asList(opts).indexOf(v);
    if (dummy != null && dummy.getModel().getGroup() == null) grupo.add(dummy);
    (i < 0 || i >= caixas.size() ? dummy : caixas.get(i)).setSelected(true);
  }
}

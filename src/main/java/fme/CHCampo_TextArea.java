/*
 * Multi-line text field with no validator that commits only on focus loss.
 */
package fme;

import javax.swing.JTextArea;

class CHCampo_TextArea extends CHCampo_Text
{
  CHCampo_TextArea(String name, JTextArea j, CBRegisto registo) {super(j, name, null, registo);}
}

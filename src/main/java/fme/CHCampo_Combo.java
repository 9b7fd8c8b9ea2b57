/*
 * Combo box whose first item is blank and whose other items are the descriptions in column 1 of
 * tabela. The stored value is the matching code from column 0.
 */
package fme;

import javax.swing.JComboBox;

class CHCampo_Combo extends CHCampo
{
  CTabela tabela;
  JComboBox j;
  /**
   * Set while show changes the selection, so the action listener does not feed that programmatic
   * change back into edit.
   */
  private boolean mostra = false;

  CHCampo_Combo(String name, CTabela tabela, JComboBox j, CBRegisto registo)
  {
    this.name = name;
    this.tabela = tabela;
    this.j = j;
    this.registo = registo;
    j.addItem("");
    for (String[] linha : tabela.dados) j.addItem(linha[1]);
    j.addActionListener(e -> {
      // Index 0 stores "", and index i stores the code of tabela row i-1.
      if (!mostra) edit(j.getSelectedIndex() > 0 ? tabela.dados[j.getSelectedIndex() - 1][0] : "");
    });
  }

  void show()
  {
    mostra = true;
    j.setSelectedIndex(0);
    // An unknown code leaves the blank item selected. If codes repeat, the last match is the one
    // selected.
    for (int i = 0; i < tabela.dados.length; i++)
      if (tabela.dados[i][0].equals(v)) j.setSelectedIndex(i + 1);
    mostra = false;
  }
}

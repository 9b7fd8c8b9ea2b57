/*
 * Tests the per-firm tables created when several firms are declared. The number of firms builds
 * the tabs and the Ident rows, fixes the year captions and feeds the table checks. The tests also
 * cover clearing and printing one tab or all of them.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.Test;

public class TesteTabelas extends Teste
{
  static JTabbedPane tabs() {return ((Frame_N_Tabs) fmeFrame.Paginas.getPage("N_Tabs")).jTabbedPane;}

  /**
   * Table i of NTabs, in tab order.
   */
  static CBTabela tab(int i) {return (CBTabela) CBData.NTabs.Lista_Tabs.get(i);}

  /**
   * Opens an entry for promoter Alfa, ticks the support type box and types the number of firms,
   * which builds the tables.
   */
  static void empresas(String n)
  {
    clica_grupo("Adicionar", -1);
    preenche(new String[][] {{"Promotor", "nome", "Alfa"}, {"Promotor", "nif", "123456789"}});
    CBData.Params.PAG.getJCheckBox_TipoApoio().doClick();
    escreve(CBData.Params.PAG.getJTextField_NumEmp(), n);
  }

  @Test
  public void numero_de_empresas_cria_tabs_e_linhas_ident()
  {
    empresas("3");
    // Two tabs per firm: the balance sheet at the even index and the income statement at the odd
    // one, so three firms give six tabs.
    assertEquals(6, tabs().getTabCount());
    assertEquals("1 - Dem.Resultados", tabs().getTitleAt(1));
    assertEquals("3 - Balanço", tabs().getTitleAt(4));
    // One Ident row per firm, numbered from 1; row 0 takes the promoter's name and NIF.
    assertEquals(3, CBData.Ident.dados.size());
    assertEquals("3", CBData.Ident.getColValue("num", 2));
    assertEquals("Alfa", CBData.Ident.getColValue("nome", 0));
    assertEquals("123456789", CBData.Ident.getColValue("nif", 0));
    assertFalse(CBData.Params.PAG.getJTextField_NumEmp().isEditable());
    menu("Fechar candidatura");
    // A single firm builds no tabs and leaves the count editable; typing 0 also leaves it
    // editable.
    empresas("1");
    assertEquals(0, tabs().getTabCount());
    assertTrue(CBData.Params.PAG.getJTextField_NumEmp().isEditable());
    escreve(CBData.Params.PAG.getJTextField_NumEmp(), "0");
    assertTrue(CBData.Params.PAG.getJTextField_NumEmp().isEditable());
  }

  @Test
  public void ident_recusa_nif_repetido()
  {
    empresas("2");
    JTable j = CBData.Ident.handler.j;
    // The number column cannot be edited, while name and NIF can.
    assertFalse(j.isCellEditable(1, 0));
    assertTrue(j.isCellEditable(1, 1) && j.isCellEditable(1, 2));
    // Entering the promoter's NIF on a second row is refused with a message, and the cell is left
    // empty.
    j.setValueAt("123456789", 1, 2);
    assertTrue(mensagens.get(0).contains("NIF 123456789 duplicado"));
    assertEquals("", CBData.Ident.getColValue("nif", 1));
  }

  @Test
  public void anos_seguem_a_empresa_e_validacao_das_tabelas()
  {
    empresas("2");
    preenche(new String[][] {{"DadosGerais", "ano_cand", "2010"}});
    CBData.AutoFin.PAG.getJCheckBox_BI_Sim().doClick();
    escreve(CBData.AutoFin.PAG.getJTextField_DataBI(), "2009-06-30");
    // With a 2010 application and an interim balance dated 2009-06-30, column 3 of the balance
    // sheet is captioned "2009 (intercalar)" and the income statement starts at 2007.
    assertEquals("2009 (intercalar)", tab(0).cols[3].caption);
    assertEquals("2007", tab(1).cols[1].caption);
    String[] balanco = {"100", "60", "30", "5"}, demores = {"50", "40", "10"};
    // Only column 1 is filled, so the completeness message appears together with the 2007
    // consistency checks; the income values 50, 40 and 10 raise no Vendas-minus-Custos message.
    for (int i = 0; i < 4; i++) tab(0).handler.j.setValueAt(balanco[i], i, 1);
    for (int i = 0; i < 3; i++) tab(1).handler.j.setValueAt(demores[i], i, 1);
    String t = fmeFrame.Paginas.getPage("N_Tabs").validar_pg().texto("");
    assertTrue(t.contains("A tabela deve estar completamente preenchida"));
    assertTrue(t.contains("2007: o Activo deve ser igual ao Capital Próprio mais o Passivo."));
    assertTrue(t.contains("2007: o Resultado Líquido difere"));
    assertFalse(t.contains("Vendas menos os Custos"));
  }

  @Test
  public void limpar_e_imprimir_todas_as_tabs_ou_a_actual()
  {
    empresas("2");
    fmeMain.frame.select_page("N_Tabs");
    // Puts 7 in the first row of ano1 on all four tabs, so it is clear which tabs each clear
    // reaches.
    for (int i = 0; i < 4; i++) tab(i).setColValue("ano1", 0, "7");
    tabs().setSelectedIndex(1);
    // The toolbar clears only the selected tab and keeps its row labels; tab 2 still holds 7.
    clica(fmeMain.frame.jToolBar, "Limpar");
    assertEquals("", tab(1).getColValue("ano1", 0));
    assertEquals(CBTabela_DemoRes.linhas[0], tab(1).getColValue("rubrica", 0));
    assertEquals("7", tab(2).getColValue("ano1", 0));
    // The menu Limpar clears every tab.
    menu("Limpar");
    assertEquals("", tab(2).getColValue("ano1", 0));
    // The toolbar prints the current tab (one dialog); the menu prints each of the four tabs,
    // bringing the total to five.
    clica(fmeMain.frame.jToolBar, "Imprimir");
    assertEquals(1, mensagens.size());
    menu("Imprimir");
    assertEquals(5, mensagens.size());
  }
}

/*
 * Tests each entry page on its own: the messages its validation produces and how its fields react
 * to input. abre opens a new entry before every test, so the pages start empty. Values are typed
 * through escreve, or set with preenche where no focus handling is needed.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Test;

public class TestePaginas extends Teste
{
  @Before
  public void abre() {clica_grupo("Adicionar", -1);}

  /**
   * The page's validation text, or "" when the page has no errors.
   */
  static String erros(String pagina) {return fmeFrame.Paginas.getPage(pagina).validar_pg().texto("");}

  @Test
  public void texto_descritivo_obrigatorio_e_limitado()
  {
    JTextArea txt = ((Frame_Intro) fmeFrame.Paginas.getPage("Intro")).getJTextArea_Txt();
    assertTrue(erros("Intro").contains("Necessário para a análise"));
    // 10001 characters is enough for the length message; writing "Texto" afterwards clears every
    // message on the page.
    escreve(txt, "x".repeat(10001));
    assertTrue(erros("Intro").contains("Texto demasiado extenso"));
    escreve(txt, "Texto");
    assertEquals("", erros("Intro"));
  }

  @Test
  public void promotor_e_dados_gerais()
  {
    assertTrue(erros("Promotor").contains("NIF - preenchimento obrigatório"));
    assertTrue(erros("DadosGerais").contains("Ano de Candidatura - preenchimento obrigatório"));
    JTextField nif = CBData.Promotor.PAG.getJTextField_NIF(), data = CBData.Promotor.PAG.getJTextField_DataIniCont();
    // A rejected NIF and an impossible date (February 30) each open one dialog, hence two
    // messages, and neither value is kept.
    escreve(nif, "123456788");
    escreve(data, "2001-02-30");
    assertEquals(2, mensagens.size());
    assertEquals("", nif.getText());
    assertEquals("", CBData.Promotor.getByName("data_ini_cont").v);
    escreve(nif, "123456789");
    escreve(data, "2001-02-28");
    escreve(CBData.Promotor.PAG.getJTextField_Nome(), "Alfa");
    escreve(CBData.DadosGerais.PAG.getJTextField_AnoCand(), "2010");
    // With a valid NIF, date, name and year, both pages validate clean.
    assertEquals("", erros("Promotor") + erros("DadosGerais"));
  }

  @Test
  public void parametros_montam_n_tabs_e_pedem_textos()
  {
    // Ticking the box adds the N_Tabs page and unticking it removes it again.
    CBData.Params.PAG.getJCheckBox_TipoApoio().doClick();
    assertTrue(fmeMain.frame.lista.contains("N_Tabs"));
    CBData.Params.PAG.getJCheckBox_TipoApoio().doClick();
    assertFalse(fmeMain.frame.lista.contains("N_Tabs"));
    // The object and the grounds are required texts on this page.
    assertTrue(erros("Params").contains("Objecto do Investimento necessário"));
    assertTrue(erros("Params").contains("Descrição dos fundamentos necessário"));
  }

  @Test
  public void empresa_balanco_intercalar()
  {
    Frame_Empresa p = CBData.AutoFin.PAG;
    // "Sim" makes the interim balance date editable and "Não" locks it again.
    p.getJCheckBox_BI_Sim().doClick();
    assertTrue(p.getJTextField_DataBI().isEditable());
    p.getJCheckBox_BI_Nao().doClick();
    assertFalse(p.getJTextField_DataBI().isEditable());
    p.getJCheckBox_BI_Sim().doClick();
    escreve(p.getJTextField_DataBI(), "2005-06-30");
    // With no year of application the message shows 0, so 2005 fails; with 2010, a 2009 date
    // passes.
    assertTrue(erros("Empresa").contains("Ano do Balanço Intercalar deve ser o mesmo ou o anterior ao de Candidatura (0)"));
    preenche(new String[][] {{"DadosGerais", "ano_cand", "2010"}});
    escreve(p.getJTextField_DataBI(), "2009-06-30");
    assertEquals("", erros("Empresa"));
  }

  @Test
  public void projecto_combos_datas_e_xml()
  {
    JComboBox tipologia = CBData.Proj.PAG.getJComboBox_Tipologia();
    // The combo holds one more item than the table has rows.
    assertEquals(CTabelas.Tipologia.dados.length + 1, tipologia.getItemCount());
    // Index 2 stores the code "2", and the XML description comes from row 1 of the table, so item
    // i matches row i-1.
    tipologia.setSelectedIndex(2);
    assertEquals("2", CBData.Proj.getByName("tipologia").v);
    // A start in 2006 is before the 2007 limit, and an end in January falls before the May start.
    escreve(CBData.Proj.PAG.getJTextField_Inicio(), "2006-05-01");
    escreve(CBData.Proj.PAG.getJTextField_Fim(), "2006-01-01");
    assertTrue(erros("ProjInd").contains("Início da Operação não pode ser anterior a 2007"));
    assertTrue(erros("ProjInd").contains("Termo da Operação não pode ser anterior ao Início"));
    String xml = CBData.Proj.xmlPrint();
    // With a start date in 2006, the XML carries a base year of 2005.
    assertTrue(xml.contains("<ano_base>2005</ano_base>"));
    assertTrue(xml.contains("<tipologia_d>" + CTabelas.Tipologia.dados[1][1] + "</tipologia_d>"));
  }
}

/*
 * Exercises the group list: adding and closing entries, row operations, export and import of a
 * single entry, saving and reopening the whole group, and the group rules. A row of
 * CBData.Grupo.dados is compared as its cells joined by commas. alinhados checks that the totals
 * list and the archived entries move together with the group rows. Dialogs and file choices go
 * through the answering timer in Teste.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.zip.ZipFile;

import org.junit.Test;

public class TesteGrupo extends Teste
{
  /**
   * {record, field, value} triples for preenche. An entry closed with them gets a row that ends in
   * "1", while an entry given only a name and NIF ends in an empty cell.
   */
  static final String[][] VALIDA = {{"Intro", "txt", "Texto"}, {"Promotor", "nome", "Alfa"}, {"Promotor", "nif", "123456789"},
    {"Promotor", "data_ini_cont", "2000-01-01"}, {"DadosGerais", "ano_cand", "2010"}, {"Params", "txt_objectinv", "Objecto"},
    {"Params", "txt_fundament", "Fundamentos"}, {"AutoFin", "bal_intercalar", "0"}, {"Proj", "designacao", "Projecto"},
    {"Proj", "tipologia", "1"}, {"Proj", "natureza", "1"}, {"Proj", "sector", "01"}, {"Proj", "data_inicio", "2008-01-01"},
    {"Proj", "data_fim", "2009-01-01"}, {"Proj", "tem_iso", "1"}};

  /**
   * Adds an entry with just a name and NIF and closes it, which appends a row of the form
   * "nif,nome,,,cN,".
   */
  static void entrada(String nome, String nif)
  {
    clica_grupo("Adicionar", -1);
    preenche(new String[][] {{"Promotor", "nome", nome}, {"Promotor", "nif", nif}});
    menu("Fechar candidatura");
  }

  static String linha(int i) {return String.join(",", (String[]) CBData.Grupo.dados.get(i));}

  /**
   * For row i, the entry id in the "entrada" column must equal the id of the Candidat at index i
   * of the archive, and the totals list must be as long as the group list.
   */
  static void alinhados()
  {
    assertEquals(CBData.Grupo.dados.size(), fmeMain.totais.size());
    for (int i = 0; i < CBData.Grupo.dados.size(); i++)
      assertEquals(CBData.Grupo.getColValue("entrada", i), ((Candidat) fmeMain.arquivo.get(i)).entrada);
  }

  @Test
  public void adicionar_e_fechar_guardam_a_linha()
  {
    clica_grupo("Adicionar", -1);
    assertEquals("c1", fmeMain.entrada);
    // The first group button stays disabled while an entry is open and is enabled again after
    // closing (checked below).
    assertFalse(CBTabela_Grupo.PAG.botoes[0].isEnabled());
    preenche(VALIDA);
    menu("Fechar candidatura");
    // Entry ids are handed out in order: the first entry is c1, the next c2.
    assertEquals("123456789,Alfa,,,c1,1", linha(0));
    assertEquals(2007, ((CBGrupo_Total) fmeMain.totais.get(0)).anoInd);
    assertTrue(CBTabela_Grupo.PAG.botoes[0].isEnabled());
    entrada("Beta", "500000000");
    assertEquals("500000000,Beta,,,c2,", linha(1));
  }

  @Test
  public void operacoes_de_linha_mantem_totais_e_arquivo_alinhados()
  {
    entrada("A", "123456789");
    entrada("B", "500000000");
    clica_grupo("Copiar", 1);
    // The copy of row 1 shares the same total object and gets its own c3.xml temporary file.
    assertSame(fmeMain.totais.get(1), fmeMain.totais.get(2));
    assertTrue(fmeMain.tempFile("c3.xml").exists());
    clica_grupo("Subir", 2);
    assertEquals("c3", CBData.Grupo.getColValue("entrada", 1));
    alinhados();
    // The trace so far: A(c1), B(c2), B(c3); after Subir it is A, B(c3), B(c2); this insert at 0
    // gives Z, A, B, B, and deleting row 1 below leaves Z, B, B and removes c1.xml.
    clica_grupo("Inserir", 0);
    preenche(new String[][] {{"Promotor", "nome", "Z"}});
    menu("Fechar candidatura");
    alinhados();
    clica_grupo("Apagar", 1);
    assertEquals("Z,B,B", CBData.Grupo.getColValue("promotor", 0) + "," + CBData.Grupo.getColValue("promotor", 1) + ","
      + CBData.Grupo.getColValue("promotor", 2));
    assertFalse(fmeMain.tempFile("c1.xml").exists());
    alinhados();
  }

  @Test
  public void editar_traz_de_volta_a_entrada_e_as_tabs()
  {
    clica_grupo("Adicionar", -1);
    preenche(VALIDA);
    // Ticking this box and typing 2 firms builds the tables, so the XML snapshot covers the Ident
    // row and a table cell as well.
    CBData.Params.PAG.getJCheckBox_TipoApoio().doClick();
    escreve(CBData.Params.PAG.getJTextField_NumEmp(), "2");
    CBData.Ident.setColValue("nome", 1, "Beta");
    ((CBTabela) CBData.NTabs.Lista_Tabs.get(2)).setColValue("ano2", 1, "42");
    String xml = CBData.xmlPrint(false);
    menu("Fechar candidatura");
    // Closing the entry empties the entry pages, so the matching XML after Editar can only come
    // from the reloaded entry.
    assertEquals("", CBData.Promotor.getByName("nome").v);
    clica_grupo("Editar", 0);
    assertEquals(xml, CBData.xmlPrint(false));
    assertTrue(fmeMain.frame.lista.contains("N_Tabs"));
    // Two firms give four tabs, two per firm; the firm count field stays locked because the tables
    // exist.
    assertEquals(4, ((Frame_N_Tabs) fmeFrame.Paginas.getPage("N_Tabs")).jTabbedPane.getTabCount());
    assertFalse(CBData.Params.PAG.getJTextField_NumEmp().isEditable());
  }

  @Test
  public void exportar_e_importar_candidatura_isolada() throws Exception
  {
    entrada("Alfa", "123456789");
    File zip = new File(tmp.getRoot(), "a.fme"), grupo = new File(tmp.getRoot(), "g.fme");
    // Each chooser takes one queued file, so the same zip is queued once for the export and again
    // for the import.
    ficheiros.add(zip);
    clica_grupo("Exportar", 0);
    try (ZipFile z = new ZipFile(zip)) {
      assertNotNull(z.getEntry("candidatura_isolada.xml"));
    }
    ficheiros.add(zip);
    clica_grupo("Importar", -1);
    assertEquals("123456789,Alfa,,,c2,", linha(1));
    alinhados();
    // The whole group saved to g.fme is not a single-entry archive: importing it shows "Formato
    // desconhecido." and the list keeps its two rows.
    ficheiros.add(grupo);
    menu("Guardar...");
    ficheiros.add(grupo);
    clica_grupo("Importar", -1);
    assertTrue(mensagens.toString(), mensagens.contains("Formato desconhecido.\n"));
    assertEquals(2, CBData.Grupo.dados.size());
  }

  @Test
  public void guardar_nova_e_abrir_o_grupo()
  {
    entrada("Alfa", "123456789");
    entrada("Beta", "500000000");
    CBData.Grupo.setColValue("componente", 1, "2");
    ((CBGrupo_Total) fmeMain.totais.get(1)).gestao = new double[] {1.5, 2};
    // Saved as "grupo" but opened as "grupo.fme", which shows that saving adds the .fme extension.
    ficheiros.add(new File(tmp.getRoot(), "grupo"));
    menu("Guardar...");
    assertFalse(CBData.Grupo.dirty);
    menu("Nova");
    assertEquals(0, CBData.Grupo.dados.size());
    ficheiros.add(new File(tmp.getRoot(), "grupo.fme"));
    menu("Abrir...");
    // The component code "2" comes back with the description held in
    // CTabelas.Componentes.dados[1][1].
    assertEquals("500000000,Beta,2," + CTabelas.Componentes.dados[1][1] + ",c2,", linha(1));
    assertEquals(2.0, ((CBGrupo_Total) fmeMain.totais.get(1)).gestao[1], 0);
    alinhados();
    clica_grupo("Editar", 1);
    assertEquals("Beta", CBData.Promotor.getByName("nome").v);
  }

  @Test
  public void regras_do_grupo()
  {
    // Both arguments are null, and validation reads only the group rows and totals.
    String t = CBData.Grupo.validar(null, null).texto("");
    assertTrue(t.contains("Lista vazia"));
    assertTrue(t.contains("dois ou mais promotores"));
    entrada("Alfa", "123456789");
    // The same NIF twice triggers the duplicate message, and two rows are enough to drop the "dois
    // ou mais promotores" message.
    entrada("Beta", "123456789");
    t = CBData.Grupo.validar(null, null).texto("");
    assertTrue(t.contains("Todas as candidaturas devem ser validadas individualmente."));
    assertTrue(t.contains("Existem números de identificação fiscal repetidos."));
    assertFalse(t.contains("dois ou mais promotores"));
    CBGrupo_Total a = (CBGrupo_Total) fmeMain.totais.get(0), b = (CBGrupo_Total) fmeMain.totais.get(1);
    // With both totals in year 2010, a payment of 100 from one entry against 50 declared by the
    // other gives the mismatch message with both amounts.
    a.anoAgr = b.anoAgr = 2010;
    a.paga_serv = new double[] {100};
    b.gestao = new double[] {50};
    assertTrue(CBData.Grupo.validar(null, null).texto("").contains("entidade gestora [100.0] são diferentes das prestações de serviços à mesma [50.0] para o ano 2010."));
  }
}

/*
 * Checks the window-wide actions: which pages are listed before and after an entry is opened,
 * validation through the menu, and printing and clearing on every listed page. Dialog texts are
 * read back from mensagens.
 */
package fme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Arrays;

import org.junit.Test;

public class TesteJanela extends Teste
{
  @Test
  public void arranque_mostra_grupo_e_adicionar_as_paginas_da_entrada()
  {
    // Only the group page is listed until an entry is opened; the entry pages come before it.
    assertEquals(Arrays.asList("Grupo"), fmeMain.frame.lista);
    clica_grupo("Adicionar", -1);
    assertEquals(Arrays.asList("Intro", "Promotor", "DadosGerais", "Params", "Empresa", "ProjInd", "Grupo"), fmeMain.frame.lista);
  }

  @Test
  public void validar_junta_as_mensagens_das_paginas_listadas()
  {
    clica_grupo("Adicionar", -1);
    // With an entry open, Validar shows the messages of the entry pages and not the group's "Lista
    // vazia".
    menu("Validar");
    String m = mensagens.get(0);
    assertTrue(m.contains("Texto Descritivo - Necessário"));
    assertTrue(m.contains("Nome - preenchimento obrigatório"));
    assertTrue(m.contains("Designação - preenchimento obrigatório"));
    assertFalse(m.contains("Lista vazia"));
    menu("Fechar candidatura");
    // With no entry open, the same menu validates the group instead.
    menu("Validar");
    assertTrue(mensagens.get(1).contains("Todas as candidaturas devem ser validadas individualmente."));
  }

  @Test
  public void imprimir_e_limpar_em_cada_pagina() throws Exception
  {
    clica_grupo("Adicionar", -1);
    preenche(new String[][] {{"Promotor", "nome", "Alfa"}, {"Proj", "designacao", "D"}});
    // Seven pages are listed, and each Imprimir opens one dialog that responde records, hence
    // seven messages.
    for (int i = 0; i < fmeMain.frame.lista.size(); i++) {
      fmeMain.frame.select_page(i);
      menu("Imprimir");
      // The toolbar Limpar clears only the selected page; the loop visits every page, so the name
      // and the designation both end up empty.
      clica(fmeMain.frame.jToolBar, "Limpar");
    }
    assertEquals(7, mensagens.size());
    assertEquals("", CBData.Promotor.getByName("nome").v);
    assertEquals("", CBData.Proj.getByName("designacao").v);
    Printable p = (Printable) fmeFrame.Paginas.getPage("ProjInd");
    PageFormat pf = new PageFormat();
    // The project page prints as a single page: index 0 exists and index 1 does not.
    assertEquals(Printable.PAGE_EXISTS, p.print(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB).getGraphics(), pf, 0));
    assertEquals(Printable.NO_SUCH_PAGE, p.print(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB).getGraphics(), pf, 1));
  }
}

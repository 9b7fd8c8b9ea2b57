/*
 * Record for the DadosGerais page. It has a single field, ano_cand, which must be four digits and
 * must be filled in.
 */
package fme;

class CBRegisto_DadosGerais extends CBRegisto
{
  public String getPagina() {return "DadosGerais";}

  Frame_DadosGerais PAG = null;

  CBRegisto_DadosGerais()
  {
    tag = "DadosGerais";
    PAG = (Frame_DadosGerais) fmeFrame.Paginas.getPage(getPagina());
    // When the page is not registered, the record stays not started and has no fields, so
    // CBData.xmlPrint skips it.
    if (PAG == null) return;
    started = true;

    Campos.add(new CHCampo_Text("ano_cand", PAG.getJTextField_AnoCand(), CFLib.VLD_ANO));
  }

  CHValid_Grp validar(CHValid_Grp err_list, String err_text)
  {
    if (err_list == null) err_list = new CHValid_Grp(this, err_text);

    // An empty year adds one error message, and its %o expands to the mandatory-fill text.
    if (getByName("ano_cand").isEmpty()) err_list.add_msg(new CHValid_Msg("ano_cand", "Ano de Candidatura - %o"));
    return err_list;
  }
}

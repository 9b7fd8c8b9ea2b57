/*
 * Record for the Promotor page, with name, NIF and accounting start date. The NIF and the date are
 * checked as they are typed, and validar reports each one that is empty.
 */
package fme;

class CBRegisto_Promotor extends CBRegisto
{
  public String getPagina() {return "Promotor";}

  Frame_Promotor PAG = null;

  CBRegisto_Promotor()
  {
    tag = "Promotor";
    PAG = (Frame_Promotor) fmeFrame.Paginas.getPage(getPagina());
    // Without a registered page, the record stays not started and has no fields.
    if (PAG == null) return;
    started = true;

    Campos.add(new CHCampo_Text("nome", PAG.getJTextField_Nome(), null));
    // VLD_NIF checks both the nine-digit format and the check digit.
    Campos.add(new CHCampo_Text("nif", PAG.getJTextField_NIF(), CFLib.VLD_NIF));
    Campos.add(new CHCampo_Text("data_ini_cont", PAG.getJTextField_DataIniCont(), CFLib.VLD_DATA));
  }

  CHValid_Grp validar(CHValid_Grp err_list, String err_text)
  {
    if (err_list == null) err_list = new CHValid_Grp(this, err_text);

    // Each empty field adds its own error, so an empty form yields three messages.
    if (getByName("nome").isEmpty()) err_list.add_msg(new CHValid_Msg("nome", "Nome - %o"));
    if (getByName("nif").isEmpty()) err_list.add_msg(new CHValid_Msg("nif", "NIF - %o"));
    if (getByName("data_ini_cont").isEmpty()) err_list.add_msg(new CHValid_Msg("data_ini_cont", "Data de Início da Contabilidade - %o"));
    return err_list;
  }
}

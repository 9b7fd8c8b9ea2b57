/*
 * Holds the application's records as static globals, creates them together in init and walks them
 * through registos for lookup by tag, clearing and XML output. Call init before any other method
 * here, because every other method reads the records it creates. Loading a file is bracketed by
 * before_open and after_open: reading_xml stays true while data arrives, and then Params rebuilds
 * its configuration. on_update_proj_ind derives anoInd from the AutoFin field "balanco" or,
 * failing that, from the project start date.
 */
package fme;

class CBData
{
  static CBRegisto_Promotor Promotor = null;
  static CBRegisto_DadosGerais DadosGerais = null;
  static CBRegisto_Params Params = null;
  static CBRegisto_Intro Intro = null, Doc2 = null;
  static CBRegisto_AutoFin AutoFin = null;
  static CBRegisto_ProjInd Proj = null;
  static CBTabela_Ident Ident = null;
  static CBRegisto_N_Tabs NTabs = null;
  static CBTabela_Grupo Grupo = null;

  static String pir = "0", cfg_param = "fme-param.xml", cfg_grupo = "fme-grupo.xml", isolada = "fme", agrupamento = "";
  static boolean reading_xml = false;
  /**
   * Stays -1 when neither the balanco value nor the start date gives a year.
   */
  static int anoInd = -1;
  static XMLParser xml_parser = new XMLParser();

  static void init()
  {
    Promotor = new CBRegisto_Promotor();
    DadosGerais = new CBRegisto_DadosGerais();
    Params = new CBRegisto_Params();
    Intro = new CBRegisto_Intro("Intro", "Intro");
    Doc2 = new CBRegisto_Intro("Doc2", "Doc2");
    AutoFin = new CBRegisto_AutoFin();
    Proj = new CBRegisto_ProjInd();
    Ident = new CBTabela_Ident();
    NTabs = new CBRegisto_N_Tabs();
    Grupo = new CBTabela_Grupo();
  }

  static CBRegisto[] registos()
  {
    // The order of this array fixes the order of sections in xmlPrint, and it decides which record
    // getRegisto returns first when two records share a tag.
    return new CBRegisto[] {Promotor, DadosGerais, Params, Intro, Doc2, AutoFin, Proj, Ident, NTabs, Grupo};
  }

  static CBRegisto getRegisto(String tag)
  {
    // Returns null when no record has the tag, so the caller must check the result.
    for (CBRegisto r : registos())
      if (r.tag.equals(tag)) return r;
    return null;
  }

  static void clearCand()
  {
    for (CBRegisto r : registos())
      if (r != Grupo) r.clear();
    // NTabs is replaced rather than cleared, and the tabs of its page are removed. registos()
    // reads the field anew on each call, so later loops see the new instance.
    NTabs = new CBRegisto_N_Tabs();
    ((Frame_N_Tabs) fmeFrame.Paginas.getPage("N_Tabs")).getJTabbedPane().removeAll();
    Params.PAG.getJTextField_NumEmp().setEditable(true);
    Params.PAG.getJTextField_NumEmp().setEnabled(true);
  }

  static void before_open() {reading_xml = true;}

  static void after_open()
  {
    // mount_config runs while reading_xml is still true, and the flag drops only after the
    // configuration is rebuilt.
    Params.mount_config();
    reading_xml = false;
  }

  static void on_update_proj_ind()
  {
    String inicio = Proj.getByName("data_inicio").v;
    int balanco = (int) AutoFin.getByName("balanco").valueAsDouble();
    // A positive balanco is used as it stands. Otherwise a valid yyyy-MM-dd start date gives its
    // year minus one. Any other case leaves -1.
    if (balanco > 0) anoInd = balanco;
    else if (CFType_Data.parse_date(inicio) != null) anoInd = Integer.parseInt(inicio.substring(0, 4)) - 1;
    else anoInd = -1;
  }

  static String xmlPrint(boolean grupo)
  {
    String xml = "<AgroInd>\n";
    for (CBRegisto r : registos())
      if (r.started && (r == Grupo) == grupo) xml += r.xmlPrint();
    return xml + "</AgroInd>\n";
  }
}

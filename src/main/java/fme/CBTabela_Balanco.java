/*
 * Balance table with four fixed rubric rows across three year columns. Its static helpers
 * init_anos, set_linhas, set_anos and validar_anos are shared with CBTabela_DemoRes. The
 * constructor builds the columns and the view, clear restores the rubric labels, on_update_limites
 * retitles the year columns, and validation checks Activo against Capital Próprio plus Passivo.
 */
package fme;

class CBTabela_Balanco extends CBTabela
{
  public String getPagina() {return "N_Tabs";}

  Frame_Balanco PAG = null;
  static String[] linhas = {"Activo", "Capital Próprio", "Passivo", "Resultado Líquido do Exercício"};

  CBTabela_Balanco(Frame_Balanco pag)
  {
    tag = "Balanco";
    PAG = pag;
    started = true;
    init_anos(this, PAG.getJTable_Balanco());
  }

  /**
   * The rubrica column is exported but read-only, while the year columns are editable and use
   * VLD_VALOR_S. The handler must exist before set_col. The widths are fractions of 600, so 240
   * pixels for the rubric and 120 for each year. clear runs last so that the rows exist.
   */
  static void init_anos(CBTabela t, JTable_Tip j)
  {
    t.cols = new CHTabColModel[4];
    t.cols[0] = new CHTabColModel("rubrica", "Rubrica", true, false, true, null);
    for (int i = 1; i < 4; i++) t.cols[i] = new CHTabColModel("ano" + i, "Ano " + i, true, true, true, CFLib.VLD_VALOR_S);
    t.init_handler(j);
    j.tab = t;
    j.addKeyListener(new TableKeyListener(t));
    t.handler.width = 600;
    t.handler.set_col(0, .4, null);
    for (int i = 1; i < 4; i++) t.handler.set_col_text(i, .2, "C");
    t.clear();
  }

  /**
   * Replaces every row and writes only the labels, so all year cells start blank.
   */
  static void set_linhas(CBTabela t, String[] linhas)
  {
    t.init_dados(linhas.length);
    for (int i = 0; i < linhas.length; i++) t.setColValue("rubrica", i, linhas[i]);
  }

  static void set_anos(CBTabela t, int ultimo, boolean intercalar)
  {
    // The captions end at ultimo: a value N gives N-2, N-1 and N. The intercalar suffix goes on
    // the third column only.
    for (int i = 1; i < 4; i++) t.handler.set_caption(i, (ultimo - 3 + i) + (intercalar && i == 3 ? " (intercalar)" : ""));
  }

  void clear() {set_linhas(this, linhas);}

  void on_update_limites(int ano, boolean intercalar) {set_anos(this, ano, intercalar);}

  // In each filled year the first row must equal the sum of the next two.
  static CHValid_Grp validar_anos(CBTabela t, CHValid_Grp err_list, String err_text, String msg)
  {
    // Only year columns with at least one filled cell are checked. The tolerance of 0.005 absorbs
    // rounding, so 100 against 60 + 40.01 is still flagged.
    if (err_list == null) err_list = new CHValid_Grp(t, err_text);

    for (int c = 1; c < 4; c++)
      if (t.preenchido(c) && Math.abs(t.valor(0, c) - t.valor(1, c) - t.valor(2, c)) > 0.005)
        err_list.add_msg(new CHValid_Msg(t.tag, t.cols[c].caption + ": " + msg));
    return err_list;
  }

  CHValid_Grp validar(CHValid_Grp err_list, String err_text)
  {
    return validar_anos(this, err_list, err_text, "o Activo deve ser igual ao Capital Próprio mais o Passivo.");
  }
}

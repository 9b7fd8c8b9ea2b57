/*
 * Income statement table with three rubric rows over the same three year columns, built and
 * checked through the static helpers of CBTabela_Balanco. validar_tab also compares its net result
 * with the Balanco row for that result.
 */
package fme;

class CBTabela_DemoRes extends CBTabela
{
  public String getPagina() {return "N_Tabs";}

  Frame_DemoRes PAG = null;
  static String[] linhas = {"Vendas e Prestações de Serviços", "Custos", "Resultado Líquido"};

  CBTabela_DemoRes(Frame_DemoRes pag)
  {
    tag = "DemoRes";
    PAG = pag;
    started = true;
    CBTabela_Balanco.init_anos(this, PAG.getJTable_DemoRes());
  }

  void clear() {CBTabela_Balanco.set_linhas(this, linhas);}

  void on_update_limites(int anoB, boolean intercalar, int ano)
  {
    // With intercalar the columns end at ano. Otherwise they end one year before anoB, so anoB = N
    // gives N-3 to N-1.
    CBTabela_Balanco.set_anos(this, intercalar ? ano : anoB - 1, intercalar);
  }

  CHValid_Grp validar(CHValid_Grp err_list, String err_text)
  {
    return CBTabela_Balanco.validar_anos(this, err_list, err_text, "o Resultado Líquido deve ser igual às Vendas menos os Custos.");
  }

  CHValid_Grp validar_tab(CHValid_Grp err_list, String err_text, CBTabela_Balanco balanco)
  {
    err_list = validar(err_list, err_text);
    // Both tables use the column names ano1 to ano3, so column c means the same year in each. Only
    // years where both cells are filled are compared, with the same 0.005 tolerance.
    for (int c = 1; c < 4; c++)
      if (!getColValue(cols[c].name, 2).isEmpty() && !balanco.getColValue(cols[c].name, 3).isEmpty()
        && Math.abs(valor(2, c) - balanco.valor(3, c)) > 0.005) err_list.add_msg(new CHValid_Msg(tag,
        cols[c].caption + ": o Resultado Líquido difere do Resultado Líquido do Exercício do Balanço."));
    return err_list;
  }
}

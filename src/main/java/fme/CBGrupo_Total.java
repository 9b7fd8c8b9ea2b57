/*
 * Holds group totals, namely two years and four numeric series, and round-trips them through XML.
 * xmlPrint writes each array as semicolon-joined text, and xmlValue splits that text back into
 * doubles.
 */
package fme;

class CBGrupo_Total implements XMLDataHandler
{
  int anoInd = -1, anoAgr = -1;
  double[] compras_ind = null, vendas_exp = null, paga_serv = null, gestao = null;

  String xmlPrint()
  {
    return _lib.xml_encode("anoInd", "" + anoInd) + _lib.xml_encode("anoAgr", "" + anoAgr) + lista("compras_ind", compras_ind)
      + lista("vendas_exp", vendas_exp) + lista("paga_serv", paga_serv) + lista("gestao", gestao);
  }

  /**
   * A null array writes nothing, so after a reload that series stays null. For example {1.0, 2.5}
   * is written as "1.0;2.5".
   */
  private static String lista(String tag, double[] valores)
  {
    if (valores == null) return "";
    String s = "";
    for (double v : valores) s += (s.isEmpty() ? "" : ";") + v;
    return _lib.xml_encode(tag, s);
  }

  /**
   * Splits on ";" and converts each part with to_double. An empty string gives a one-element
   * array.
   */
  private static double[] lista(String s)
  {
    String[] partes = s.split(";");
    double[] valores = new double[partes.length];
    for (int i = 0; i < partes.length; i++) valores[i] = _lib.to_double(partes[i]);
    return valores;
  }

  /**
   * The element has no nested elements that need their own handler.
   */
  public XMLDataHandler getHandler(String path) {return null;}

  public void xmlValue(String path, String tag, String v)
  {
    // Tags not listed here are ignored. The years are parsed as doubles and then truncated to int.
    if (tag.equals("anoInd")) anoInd = (int) _lib.to_double(v);
    else if (tag.equals("anoAgr")) anoAgr = (int) _lib.to_double(v);
    else if (tag.equals("compras_ind")) compras_ind = lista(v);
    else if (tag.equals("vendas_exp")) vendas_exp = lista(v);
    else if (tag.equals("paga_serv")) paga_serv = lista(v);
    else if (tag.equals("gestao")) gestao = lista(v);
  }
}

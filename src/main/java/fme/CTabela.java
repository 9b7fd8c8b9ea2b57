/*
 * Code-to-description lookup table, stored as rows of strings.
 */
package fme;

class CTabela
{
  String[][] dados;

  CTabela(String[][] dados) {this.dados = dados;}

  String lookup(int colIn, String v, int colOut)
  {
    for (String[] linha : dados)
      if (colIn < linha.length && colOut < linha.length && linha[colIn].equals(v)) return linha[colOut];
    return "";
  }
}

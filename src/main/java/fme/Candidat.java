/*
 * Pairs an entry name with a raw Vector. find returns the first element whose entrada equals the
 * name, or null.
 */
package fme;

import java.util.Vector;

class Candidat
{
  String entrada;
  Vector pasta;

  Candidat(String entrada, Vector pasta)
  {
    this.entrada = entrada;
    this.pasta = pasta;
  }

  static Candidat find(Vector arquivo, String entrada)
  {
    for (Object c : arquivo)
      if (((Candidat) c).entrada.equals(entrada)) return (Candidat) c;
    return null;
  }
}

/*
 * Tree of validation messages and nested groups. It counts errors and renders indented text with a
 * title per group.
 */
package fme;

import java.util.Vector;

class CHValid_Grp
{
  String titulo;
  Vector<Object> itens = new Vector<Object>();

  CHValid_Grp(String titulo) {this.titulo = titulo;}

  CHValid_Grp(CBRegisto registo, String titulo)
  {
    // A null title falls back to the caption of the record's page.
    this(titulo != null ? titulo : fmeFrame.Paginas.getCaption(registo.getPagina()));
  }

  void add_msg(CHValid_Msg msg) {itens.add(msg);}

  void add_grp(CHValid_Grp grp) {itens.add(grp);}

  int n_erros()
  {
    int n = 0;
    for (Object o : itens)
      n += o instanceof CHValid_Grp ? ((CHValid_Grp) o).n_erros() : ((CHValid_Msg) o).tipo == 'W' ? 0 : 1;
    return n;
  }

  String texto(String margem)
  {
    String s = "";
    for (Object o : itens)
      if (o instanceof CHValid_Grp) s += ((CHValid_Grp) o).texto(margem + "   ");
      else s += margem + (((CHValid_Msg) o).tipo == 'W' ? " ! " : " - ") + ((CHValid_Msg) o).text + "\n";
    // Nested groups are indented by three more spaces, warnings are marked " ! " and errors " - ".
    // A group with no lines produces "", so its title is omitted too.
    return s.isEmpty() ? "" : margem + titulo + "\n" + s;
  }
}

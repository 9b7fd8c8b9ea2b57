/*
 * Registry that maps page names to their captions and page objects.
 */
package fme;

import java.util.Hashtable;

class CHPaginas
{
  Hashtable<String, Object[]> paginas = new Hashtable<String, Object[]>();

  void add(String name, String caption, Pagina_Base page) {paginas.put(name, new Object[] {caption, page});}

  Pagina_Base getPage(String name)
  {
    Object[] p = paginas.get(name);
    return p == null ? null : (Pagina_Base) p[1];
  }

  /**
   * An unregistered name throws NullPointerException here, whereas getPage returns null for it.
   */
  String getCaption(String name) {return (String) paginas.get(name)[0];}
}

/*
 * Base for form records. It holds a list of CHCampo fields and an XML tag, finds fields by name
 * and prints them as one element named by tag, with one child per field. On load, each child value
 * goes through the field's edit, so it is validated and triggers on_update just as a user edit
 * would. Subclasses override on_update, on_xml and validar.
 */
package fme;

import java.util.Vector;

abstract class CBRegisto implements XMLDataHandler
{
  String tag = "";
  boolean started = false;
  /**
   * Holds CHCampo objects only. Their order is the order of the XML children.
   */
  Vector Campos = new Vector();

  public abstract String getPagina();

  CHCampo getByName(String name)
  {
    // Linear search that returns the first field with the name, or null.
    for (Object c : Campos)
      if (((CHCampo) c).name.equals(name)) return (CHCampo) c;
    return null;
  }

  void on_update(String tag) {}

  /**
   * Hook whose result is appended after each field's element. The default adds nothing.
   */
  String on_xml(String tag) {return "";}

  /**
   * Looks up the field's code in column 0 of t and writes the matching column 1 text as the
   * element tag_d. A code with no match gives an empty element.
   */
  String on_xml_d(String tag, CTabela t) {return _lib.xml_encode(tag + "_d", t.lookup(0, getByName(tag).v, 1));}

  CHValid_Grp validar(CHValid_Grp err_list, String err_text)
  {
    // The default adds no messages: it returns the list it was given, or a new empty group.
    return err_list == null ? new CHValid_Grp(this, err_text) : err_list;
  }

  void clear()
  {
    for (Object c : Campos) ((CHCampo) c).setValue("");
  }

  public String xmlPrint()
  {
    String xml = "<" + tag + ">\n";
    for (Object o : Campos) {
      CHCampo c = (CHCampo) o;
      xml += _lib.xml_encode(c.name, c.v) + on_xml(c.name);
    }
    return xml + "</" + tag + ">\n";
  }

  public void xmlValue(String path, String tag, String v)
  {
    CHCampo c = getByName(tag);
    // Tags with no matching field are ignored.
    if (c != null) c.edit(v);
  }

  public XMLDataHandler getHandler(String path) {return null;}
}

/*
 * Describes one table column: name is both the lookup key and the XML tag, caption is the header,
 * the flags control export, editing and display, and vld validates edits or is null.
 */
package fme;

class CHTabColModel
{
  String name, caption;
  boolean xml, editable, visible;
  CFType vld;

  CHTabColModel(String name, String caption, boolean xml, boolean editable, boolean visible, CFType vld)
  {
    this.name = name;
    this.caption = caption;
    this.xml = xml;
    this.editable = editable;
    this.visible = visible;
    this.vld = vld;
  }
}

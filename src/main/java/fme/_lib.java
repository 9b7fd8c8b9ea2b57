/*
 * Static helpers for writing XML text and for lenient number parsing.
 */
package fme;

class _lib
{
  static String xml_encode(String tag, String v)
  {
    // The & is replaced first so that the & inside &lt; and &gt; is not escaped again. For
    // example, a<b becomes <tag>a&lt;b</tag>.
    return "<" + tag + ">" + v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + tag + ">\n";
  }

  static double to_double(String s)
  {
    try {
      return Double.parseDouble(s);
    } catch (Exception e) {
      return 0;
    }
  }
}

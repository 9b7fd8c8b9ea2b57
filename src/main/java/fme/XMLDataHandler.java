/*
 * getHandler picks a nested receiver by path; xmlValue receives leaf text.
 */
package fme;

interface XMLDataHandler
{
  XMLDataHandler getHandler(String path);

  void xmlValue(String path, String tag, String v);
}

/*
 * Moves form data between memory and XML files in the temporary folder, and between that folder
 * and a zip file. During loading, the SAX callbacks keep a slash-separated element path and a
 * stack of handlers, and each leaf element's text goes to the handler on top of the stack. Saving
 * writes CBData's XML under a UTF-8 declaration. check_in and check_out read and write the list of
 * candidatura folders.
 */
package fme;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class XMLParser extends DefaultHandler
{
  private String path;
  private StringBuilder texto;
  private Vector<XMLDataHandler> handlers;

  void loadFromTemp(String name)
  {
    path = "";
    handlers = new Vector<XMLDataHandler>();
    try {
      SAXParserFactory.newInstance().newSAXParser().parse(fmeMain.tempFile(name + ".xml"), this);
    } catch (Exception e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, "Erro '" + e.getMessage() + "' ao ler " + name + ".");
    }
  }

  public void startElement(String uri, String localName, String qName, Attributes atts)
  {
    path += "/" + qName;
    // The stack holds one entry per open element. The root pushes null, and each direct child of
    // the root gets its record by tag name. Deeper elements get a handler for their full path, or
    // inherit the parent's. For <a><b><c>, c's handler is requested with the path /a/b/c.
    XMLDataHandler h = handlers.isEmpty() ? null : handlers.lastElement(), novo = null;
    if (handlers.size() == 1) novo = CBData.getRegisto(qName);
    else if (h != null) novo = h.getHandler(path);
    handlers.add(novo != null ? novo : h);
    // Each element gets a fresh buffer, and endElement sets it to null. As a result, only leaf
    // elements deliver text, and any text that follows a child's end tag is dropped.
    texto = new StringBuilder();
  }

  public void characters(char[] ch, int start, int length)
  {
    if (texto != null) texto.append(ch, start, length);
  }

  public void endElement(String uri, String localName, String qName)
  {
    XMLDataHandler h = handlers.remove(handlers.size() - 1);
    if (texto != null && h != null) h.xmlValue(path, qName, texto.toString());
    texto = null;
    // Removes the last /segment, so /a/b/c becomes /a/b.
    path = path.substring(0, path.lastIndexOf('/'));
  }

  void saveToTemp(String name, boolean grupo)
  {
    try {
      Files.writeString(fmeMain.tempFile(name + ".xml").toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + CBData.xmlPrint(grupo));
    } catch (IOException e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, "Erro '" + e.getMessage() + "' ao gravar " + name + ".");
    }
  }

  static void zip(File folder, File target) throws IOException
  {
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(target))) {
      zip(folder, "", out);
    }
  }

  private static void zip(File folder, String prefixo, ZipOutputStream out) throws IOException
  {
    for (File f : folder.listFiles())
      if (f.isDirectory()) zip(f, prefixo + f.getName() + "/", out);
      else {
        // Entry names carry the folder-relative prefix joined with /, so d/f.xml is restored to
        // the same place by unzip.
        out.putNextEntry(new ZipEntry(prefixo + f.getName()));
        Files.copy(f.toPath(), out);
        out.closeEntry();
      }
  }

  static void unzip(File source, File folder) throws IOException
  {
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(source))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null;) {
        File f = new File(folder, e.getName());
        f.getParentFile().mkdirs();
        if (!e.isDirectory()) Files.copy(in, f.toPath());
      }
    }
  }

  static void check_in(Vector arquivo, File folder, String[] names)
  {
    for (String name : names) {
      // list() returns null when a candidatura's folder does not exist. That case is kept as a
      // null pasta rather than an empty list.
      String[] ficheiros = new File(folder, name).list();
      arquivo.addElement(new Candidat(name, ficheiros == null ? null : new Vector(java.util.Arrays.asList(ficheiros))));
    }
  }

  static void check_out(File folder, Vector arquivo) throws IOException
  {
    String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Arquivo>\n";
    for (Object o : arquivo) {
      Candidat c = (Candidat) o;
      xml += "<Candidat>\n" + _lib.xml_encode("entrada", c.entrada);
      if (c.pasta != null)
        for (Object f : c.pasta) xml += _lib.xml_encode("pasta", (String) f);
      xml += "</Candidat>\n";
    }
    Files.writeString(new File(folder, "arquivo.xml").toPath(), xml + "</Arquivo>\n");
  }
}

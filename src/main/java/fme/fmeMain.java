/*
 * Entry point and shared state. It creates a unique temporary folder, builds the main frame,
 * initialises CBData and loads the page configuration.
 */
package fme;

import java.io.File;
import java.util.Vector;

public class fmeMain
{
  static fmeFrame frame = null;
  static Vector totais = new Vector(), arquivo = new Vector();
  static String entrada = null;
  static int n_grupo = -1;
  static String[] Config = {CBData.cfg_grupo};
  static File pasta = null;

  public static void main(String[] args) throws Exception
  {
    pasta = File.createTempFile("fme", "");
    pasta.delete();
    pasta.mkdirs();
    frame = new fmeFrame();
    CBData.init();
    frame.reconfig(Config);
    frame.setVisible(true);
  }

  static File tempFile(String name) {return new File(pasta, name);}

  static void delete(String name) {FileUtil.delete(tempFile(name));}

  static String nova_entrada()
  {
    // Returns the first c<i> that is used neither in arquivo nor as a folder or .xml file. With c1
    // and c2 taken, it returns c3.
    for (int i = 1;; i++)
      if (Candidat.find(arquivo, "c" + i) == null && !tempFile("c" + i).exists() && !tempFile("c" + i + ".xml").exists())
        return "c" + i;
  }
}

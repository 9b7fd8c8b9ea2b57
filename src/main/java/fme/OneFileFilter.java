/*
 * File chooser filter that shows folders, for navigation, and files with the candidatura extension
 * CBData.isolada.
 */
package fme;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class OneFileFilter extends FileFilter
{
  public boolean accept(File f) {return f.isDirectory() || f.getName().endsWith("." + CBData.isolada);}

  public String getDescription() {return "Candidaturas (*." + CBData.isolada + ")";}
}

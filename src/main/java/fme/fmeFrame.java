/*
 * Main window for editing a group of candidaturas. It registers every form page with CHPaginas,
 * lists the pages of the current configuration on the left and shows the selected page on the
 * right. The File menu drives the group's life cycle in the temporary folder: new, open from a
 * zip, save to a zip, close the open candidatura, and exit. The Page menu and the toolbar act on
 * the selected page. Static helpers build the absolutely positioned panels and controls that the
 * pages use.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.Border;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

public class fmeFrame extends JFrame
{
  private static final long serialVersionUID = 1L;

  static CHPaginas Paginas = new CHPaginas();
  static Font letra = new Font("Dialog", Font.PLAIN, 12), letra_titulo = new Font("Dialog", Font.BOLD, 12);
  static Border bordo_gravado = BorderFactory.createEtchedBorder();
  /**
   * Set to menu or toolbar by pagina just before a page action runs, recording which of the two
   * launched it.
   */
  static String contexto = "";

  /**
   * Page names in list order for the current configuration. Index i of the JList maps to
   * lista.get(i).
   */
  Vector<String> lista = new Vector<String>();
  private JList<String> jList_Paginas = null;
  private JScrollPane jScrollPane_Pagina = null;
  JToolBar jToolBar = null;
  JMenuItem jMenuItem_Nova, jMenuItem_Abrir, jMenuItem_Fechar;

  public fmeFrame()
  {
    super("Candidatura em Grupo");
    Paginas.add("Intro", "Texto Descritivo", new Frame_Intro());
    Paginas.add("Promotor", "Promotor", new Frame_Promotor());
    Paginas.add("DadosGerais", "Dados Gerais", new Frame_DadosGerais());
    Paginas.add("Params", "Parâmetros", new Frame_Params());
    Paginas.add("Empresa", "Empresa", new Frame_Empresa());
    Paginas.add("ProjInd", "Projecto", new Frame_ProjInd());
    Paginas.add("N_Tabs", "Empresas Fundidas", new Frame_N_Tabs());
    Paginas.add("Grupo", "Grupo", new Frame_Grupo());
    setJMenuBar(getJJMenuBar());
    getContentPane().add(getJToolBar(), BorderLayout.NORTH);
    getContentPane().add(new JScrollPane(getJList_Paginas()), BorderLayout.WEST);
    getContentPane().add(getJScrollPane_Pagina(), BorderLayout.CENTER);
    setSize(900, 700);
    // Closing the window is routed through sair, so unsaved group changes can still cancel it.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {sair();}
    });
  }

  private JMenuBar getJJMenuBar()
  {
    JMenuBar barra = new JMenuBar();
    JMenu ficheiro = new JMenu("Ficheiro"), pagina = new JMenu("Página");
    jMenuItem_Nova = item(ficheiro, "Nova", e -> {if (larga()) nova();});
    jMenuItem_Abrir = item(ficheiro, "Abrir...", e -> {
      File f = escolhe(true);
      if (f != null) abrir(f);
    });
    item(ficheiro, "Guardar...", e -> {
      File f = escolhe(false);
      if (f != null) guardar(f);
    });
    jMenuItem_Fechar = item(ficheiro, "Fechar candidatura", e -> fechar());
    item(ficheiro, "Sair", e -> sair());
    item(pagina, "Validar", e -> {
      String texto = validar().texto("");
      JOptionPane.showMessageDialog(this, new JScrollPane(new JTextArea(texto.isEmpty() ? "Não foram encontrados erros." : texto, 20, 60)), "Validação", JOptionPane.INFORMATION_MESSAGE);
    });
    item(pagina, "Imprimir", e -> pagina("menu").print_page());
    item(pagina, "Limpar", e -> pagina("menu").clear_page());
    barra.add(ficheiro);
    barra.add(pagina);
    // Needs the Nova, Abrir and Fechar items to exist, so it runs only after they have been
    // created above.
    enable_Grupo(true);
    return barra;
  }

  private JMenuItem item(JMenu menu, String texto, ActionListener accao)
  {
    JMenuItem i = new JMenuItem(texto);
    i.addActionListener(accao);
    menu.add(i);
    return i;
  }

  private JToolBar getJToolBar()
  {
    if (jToolBar == null) {
      jToolBar = new JToolBar();
      JButton imprimir = new JButton("Imprimir"), limpar = new JButton("Limpar");
      imprimir.addActionListener(e -> pagina("toolbar").print_page());
      limpar.addActionListener(e -> pagina("toolbar").clear_page());
      jToolBar.add(imprimir);
      jToolBar.add(limpar);
    }
    return jToolBar;
  }

  private JList<String> getJList_Paginas()
  {
    if (jList_Paginas == null) {
      jList_Paginas = new JList<String>();
      jList_Paginas.setFont(letra);
      jList_Paginas.setFixedCellWidth(180);
      jList_Paginas.addListSelectionListener(e -> {
        int i = jList_Paginas.getSelectedIndex();
        if (i < 0) return;
        // The selected page is made visible and given a preferred size equal to its current size,
        // so the scroll pane scrolls it when the window is smaller.
        Component p = (Component) Paginas.getPage(lista.get(i));
        p.setVisible(true);
        p.setPreferredSize(new Dimension(p.getWidth(), p.getHeight()));
        getJScrollPane_Pagina().setViewportView(p);
      });
    }
    return jList_Paginas;
  }

  private JScrollPane getJScrollPane_Pagina()
  {
    if (jScrollPane_Pagina == null) {
      jScrollPane_Pagina = new JScrollPane();
      jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(16);
    }
    return jScrollPane_Pagina;
  }

  void reconfig(String[] cfgs)
  {
    // The current page name is kept so the same page can be selected again after the list is
    // rebuilt.
    int i = getJList_Paginas().getSelectedIndex();
    String actual = i < 0 ? null : lista.get(i);
    lista.clear();
    try {
      for (String cfg : cfgs)
        if (cfg != null) {
          NodeList l = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(getClass().getResourceAsStream("/" + cfg)).getElementsByTagName("pagina");
          for (int k = 0; k < l.getLength(); k++) lista.add(l.item(k).getTextContent());
        }
    } catch (Exception e) {
      // A failing resource stops the reading, but the names already collected stay in lista.
      e.printStackTrace();
    }
    Vector<String> captions = new Vector<String>();
    for (String p : lista) captions.add(Paginas.getCaption(p));
    getJList_Paginas().setListData(captions);
    // If the old page is gone or nothing was selected, indexOf gives -1 and the first page is
    // selected instead.
    select_page(Math.max(0, lista.indexOf(actual)));
  }

  void select_page(String name) {select_page(lista.indexOf(name));}

  void select_page(int i) {getJList_Paginas().setSelectedIndex(i);}

  private Pagina_Base pagina(String ctx)
  {
    contexto = ctx;
    // Needs a selected page. With none selected, the index is -1 and lista.get throws.
    return Paginas.getPage(lista.get(getJList_Paginas().getSelectedIndex()));
  }

  void enable_Grupo(boolean b)
  {
    // true enables the group-level Nova and Abrir and disables Fechar; false does the reverse.
    jMenuItem_Nova.setEnabled(b);
    jMenuItem_Abrir.setEnabled(b);
    jMenuItem_Fechar.setEnabled(!b);
  }

  CHValid_Grp validar()
  {
    CHValid_Grp grp = new CHValid_Grp("Validação");
    for (String p : lista)
      if (fmeMain.entrada == null || !p.equals("Grupo")) grp.add_grp(Paginas.getPage(p).validar_pg());
    return grp;
  }

  static void guarda_cand(boolean avisar)
  {
    if (fmeMain.entrada == null) return;
    CBData.xml_parser.saveToTemp(fmeMain.entrada, false);
    // The candidatura XML is saved under its entrada name before validation runs. n is the
    // candidatura's row in the group table.
    int n = fmeMain.n_grupo, erros = fmeMain.frame.validar().n_erros();
    CBData.Grupo.setColValue("nif", n, CBData.Promotor.getByName("nif").v);
    CBData.Grupo.setColValue("promotor", n, CBData.Promotor.getByName("nome").v);
    // Row n gets the promoter's NIF and name. valido is set to 1 only when validation finds no
    // errors, and left empty otherwise.
    CBData.Grupo.setColValue("valido", n, erros == 0 ? "1" : "");
    CBGrupo_Total t = new CBGrupo_Total();
    t.anoInd = CBData.anoInd;
    // The totals entry for row n is replaced, so totais must already have an element at index n.
    fmeMain.totais.setElementAt(t, n);
    CBData.Grupo.dirty = true;
    if (avisar && erros > 0)
      JOptionPane.showMessageDialog(fmeMain.frame, "A candidatura aberta tem " + erros + " erro(s) e fica por validar.");
  }

  private boolean larga()
  {
    return !CBData.Grupo.dirty || JOptionPane.showConfirmDialog(this, "O grupo foi alterado e não foi guardado. Deseja continuar?",
      "Aviso", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
  }

  private File escolhe(boolean abrir)
  {
    JFileChooser fc = new JFileChooser();
    fc.addChoosableFileFilter(new OneFileFilter());
    if ((abrir ? fc.showOpenDialog(this) : fc.showSaveDialog(this)) != JFileChooser.APPROVE_OPTION) return null;
    String path = fc.getSelectedFile().getAbsolutePath(), ext = "." + CBData.isolada;
    // When saving, the extension is appended if it is missing, so /x/g becomes /x/g.<ext> with ext
    // taken from CBData.isolada. Opening keeps the chosen path unchanged.
    return new File(abrir || path.endsWith(ext) ? path : path + ext);
  }

  void nova()
  {
    // Deletes and recreates the temporary folder. It then resets the archive list, the group table
    // and the candidatura data before rebuilding the page list.
    fmeMain.delete("");
    fmeMain.tempFile("").mkdirs();
    fmeMain.arquivo = new Vector();
    CBData.Grupo.init();
    CBData.clearCand();
    reconfig(fmeMain.Config);
    CBTabela_Grupo.PAG.enable_Grupo();
  }

  void abrir(File source)
  {
    nova();
    try {
      XMLParser.unzip(source, fmeMain.tempFile(""));
      if (!fmeMain.tempFile("grupo.xml").exists()) {
        JOptionPane.showMessageDialog(this, "Formato desconhecido.");
        return;
      }
      CBData.xml_parser.loadFromTemp("grupo");
      String[] entradas = new String[CBData.Grupo.dados.size()];
      // Each group row's entrada names that row's folder inside the temporary folder. check_in
      // records the file list of that folder in arquivo.
      for (int i = 0; i < entradas.length; i++) entradas[i] = CBData.Grupo.getColValue("entrada", i);
      XMLParser.check_in(fmeMain.arquivo, fmeMain.tempFile(""), entradas);
    } catch (Exception e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(this, "Erro '" + e.getMessage() + "' ao abrir.");
    }
  }

  void guardar(File target)
  {
    // The open candidatura is written back first, with a warning if it has errors. grupo.xml is
    // then written with grupo set to true.
    guarda_cand(true);
    CBData.xml_parser.saveToTemp("grupo", true);
    try {
      XMLParser.check_out(fmeMain.tempFile(""), fmeMain.arquivo);
      XMLParser.zip(fmeMain.tempFile(""), target);
      // Reached only when both arquivo.xml and the zip were written, so a failed save leaves the
      // group marked dirty.
      CBData.Grupo.dirty = false;
    } catch (Exception e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(this, "Erro '" + e.getMessage() + "' ao guardar.");
    }
  }

  void fechar()
  {
    // The candidatura is saved into its group row without a warning before entrada is cleared.
    // After that, guarda_cand does nothing while entrada is null.
    guarda_cand(false);
    fmeMain.entrada = null;
    fmeMain.n_grupo = -1;
    CBData.clearCand();
    reconfig(fmeMain.Config);
    enable_Grupo(true);
    CBTabela_Grupo.PAG.enable_Grupo();
  }

  private void sair()
  {
    if (!larga()) return;
    fmeMain.delete("");
    System.exit(0);
  }

  static JPanel painel(String titulo)
  {
    JPanel p = new JPanel();
    p.setLayout(null);
    JLabel l = rotulo(titulo, 15, 10, 645);
    l.setSize(645, 30);
    l.setBorder(BorderFactory.createEtchedBorder());
    l.setFont(letra_titulo);
    p.add(l);
    return p;
  }

  static <T extends JComponent> T poe(T c, int x, int y, int w)
  {
    c.setBounds(new Rectangle(x, y, w, 20));
    c.setFont(letra);
    return c;
  }

  static JLabel rotulo(String texto, int x, int y, int w) {return poe(new JLabel(texto), x, y, w);}

  static JTextField campo(int x, int y, int w) {return poe(new JTextField(), x, y, w);}

  static JCheckBox caixa(String texto, int x, int y, int w) {return poe(new JCheckBox(texto), x, y, w);}

  static JScrollPane area(JTextArea a, int x, int y, int w, int h)
  {
    // Wraps text at word boundaries. The bounds go on the returned scroll pane, not on the area,
    // so callers add the pane to their panel.
    a.setLineWrap(true);
    a.setWrapStyleWord(true);
    JScrollPane s = new JScrollPane(a);
    s.setBounds(new Rectangle(x, y, w, h));
    return s;
  }
}

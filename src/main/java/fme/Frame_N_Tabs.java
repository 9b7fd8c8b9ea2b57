/*
 * Builds a fixed-layout screen with a title, an identification panel holding a table, and a tabbed
 * pane whose tabs are added by nova_pagina_balanco and nova_pagina_demoRes. Printing, clearing and
 * validation walk CBData.NTabs.Lista_Tabs by index and treat entry i as belonging to tab i, so
 * that list and the tab order must stay aligned. When fmeFrame.contexto is "toolbar", printing and
 * clearing act only on the selected tab; otherwise they act on every tab.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ScrollPaneConstants;

public class Frame_N_Tabs extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;

	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;

	public JTabbedPane jTabbedPane = null;
	
	String tag = "";

	private JPanel jPanel_Ident = null;

	private JLabel jLabel_Titulo1 = null;

	private JScrollPane jScrollPane_Ident = null;

	/**
	 * Static, so the table is built once by the first instance that needs it and shared by every
	 * later Frame_N_Tabs, keeping the panel it was given then.
	 */
	private static JTable_Tip jTable_Ident = null;

	private Component component = null;

	public Frame_N_Tabs() {
		super();
		initialize();
	}
	
	/**
	 * Reports a fixed 630x950 even though initialize sets 670x950; getJTabbedPane sizes the tab
	 * pane from this value.
	 */
	public Dimension getSize(){
		  return new Dimension(630, 950);
	}	  

	/**
	 * Only the tag is stored; the params map is not read.
	 */
	public void set_params(String _tag, HashMap params){
		tag = _tag;
	}

	private void initialize() {
		this.setSize(670, 950);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		java.awt.Container container = this.getContentPane();
		// With a null layout, each child is placed only by its own setBounds call and nothing is
		// resized automatically.
		container.setLayout(null);
		setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		this.setAutoscrolls(true);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(new Rectangle(15, 10, 645, 30));
			jLabel_Titulo.setBorder(BorderFactory.createEtchedBorder());
			jLabel_Titulo.setText("   BALAN\u00c7O E DEMONSTRA\u00c7\u00c3O DE RESULTADOS");
			jLabel_Titulo.setFont(fmeFrame.letra_titulo);
			
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder());
			jContentPane.add(jLabel_Titulo, null);
			// The tab pane is created here, during construction, so nova_pagina_balanco and
			// nova_pagina_demoRes can use the jTabbedPane field directly.
			jContentPane.add(getJTabbedPane(), null);
			jContentPane.setAutoscrolls(true);
			jContentPane.add(getJPanel_Ident(), null);
		}
		return jContentPane;
	}

	public void print_page(){
		Component p;
		if (!fmeFrame.contexto.equals("toolbar")){
			// Loops to the data list's size rather than the tab count, so it assumes there is one
			// tab per list entry.
			for (int i = 0; i < CBData.NTabs.Lista_Tabs.size(); i++){
				p = getJTabbedPane().getComponentAt(i);
				// Takes the child found at point (100,100) inside the tab's panel; only a
				// Frame_DemoRes or Frame_Balanco there is printed, and anything else is skipped.
				p = p.getComponentAt(100, 100);
				if (p instanceof Frame_DemoRes){
					((Frame_DemoRes) p).print_page();
				}
				if (p instanceof Frame_Balanco){
					((Frame_Balanco) p).print_page();
				}	
			}
		}
		else {
			int i = getJTabbedPane().getSelectedIndex();
			// No selection gives -1, so nothing is printed.
			if (i < 0) return;
			p = getJTabbedPane().getComponentAt(i);
			p = p.getComponentAt(100, 100);
			if (p instanceof Frame_DemoRes){
				((Frame_DemoRes) p).print_page();
			}
			if (p instanceof Frame_Balanco){
				((Frame_Balanco) p).print_page();
			}
				
		}
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page(){
		Object obj;
		if (!fmeFrame.contexto.equals("toolbar")){
			for (int i = 0; i < CBData.NTabs.Lista_Tabs.size(); i++){
				obj = CBData.NTabs.Lista_Tabs.elementAt(i);
				if (obj instanceof CBTabela_DemoRes)	((CBTabela_DemoRes) obj).clear();
				if (obj instanceof CBTabela_Balanco)	((CBTabela_Balanco) obj).clear();
			}
		}
		else {
			int i = getJTabbedPane().getSelectedIndex();
			// Returns early both when nothing is selected and when the selected tab has no
			// matching list entry.
			if (i < 0 || i >= CBData.NTabs.Lista_Tabs.size()) return;
			obj = CBData.NTabs.Lista_Tabs.elementAt(i);
			if (obj instanceof CBTabela_DemoRes)	((CBTabela_DemoRes) obj).clear();
			if (obj instanceof CBTabela_Balanco)	((CBTabela_Balanco) obj).clear();
		}			
	}

	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("N_Tabs"));
		// The identification check is added first and is labelled with the identification panel's
		// title.
		grp.add_grp(CBData.Ident.validar(null, jLabel_Titulo1.getText()));
		Object obj;
		for (int i = 0; i < CBData.NTabs.Lista_Tabs.size(); i++){
			obj = CBData.NTabs.Lista_Tabs.elementAt(i);
			if (obj instanceof CBTabela_Balanco)
				grp.add_grp(((CBTabela_Balanco) obj).validar(null, jTabbedPane.getTitleAt(i)));
			// Each CBTabela_DemoRes is validated against the entry just before it, cast to
			// CBTabela_Balanco, so every income-statement entry must directly follow its balance
			// entry in the list.
			if (obj instanceof CBTabela_DemoRes)
				grp.add_grp(((CBTabela_DemoRes) obj).validar_tab(null, jTabbedPane.getTitleAt(i), (CBTabela_Balanco)CBData.NTabs.Lista_Tabs.elementAt(i-1)));
		}
		return grp;
	}
	  
	public JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			// With getSize fixed at 630x950, this gives x=15, y=250, width 650 and height 682, so
			// the pane ends at y=932, below the identification panel, which spans y=47 to 242.
			jTabbedPane.setBounds(new Rectangle(15, 250, this.getSize().width+20, this.getSize().height-268));
			jTabbedPane.setBorder(BorderFactory.createEmptyBorder());
			jTabbedPane.setFont(fmeFrame.letra);
			jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
			jTabbedPane.setAutoscrolls(true);
		}
		return jTabbedPane;
	}
	
    public  Frame_DemoRes nova_pagina_demoRes(String title,int index){
    	Frame_DemoRes pg = new Frame_DemoRes();
    	// The index must lie between 0 and the current tab count; tabs at or after it shift right.
    	// The tab shows the frame's panel, not the frame itself.
    	jTabbedPane.insertTab(title, null, pg.getJPanel_DemoRes(),null, index);
    	return pg;
    }
    public  Frame_Balanco nova_pagina_balanco(String title,int index){
    	Frame_Balanco pg = new Frame_Balanco();
    	jTabbedPane.insertTab(title, null, pg.getJPanel_Balanco(),null, index);
    	return pg;
    }

	public void set_params(HashMap params) {
	}

	private JPanel getJPanel_Ident() {
		if (jPanel_Ident == null) {
			jLabel_Titulo1 = new JLabel();
			jLabel_Titulo1.setBounds(new Rectangle(12, 10, 258, 18));
			jLabel_Titulo1.setFont(fmeFrame.letra_titulo);
			jLabel_Titulo1.setText("Empresas objecto de fus\u00e3o ou concentra\u00e7\u00e3o");
			
			jPanel_Ident = new JPanel();
			jPanel_Ident.setLayout(null);
			jPanel_Ident.setBounds(new Rectangle(15, 47, 645, 195));
			jPanel_Ident.setBorder(fmeFrame.bordo_gravado);
			jPanel_Ident.add(jLabel_Titulo1, null);
			jPanel_Ident.add(getJScrollPane_Ident(), null);
		}
		
		return jPanel_Ident;
	}

	public JScrollPane getJScrollPane_Ident() {
		if (jScrollPane_Ident == null) {
			jScrollPane_Ident = new JScrollPane();
			jScrollPane_Ident.setBounds(new Rectangle(14, 36, 610, 127));
			jScrollPane_Ident.setBorder(fmeFrame.bordo_gravado);
			jScrollPane_Ident.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Ident.setViewportView(getComponent());
		}
		
		return jScrollPane_Ident;
	}

	private Component getComponent() {
		if (component == null) {
			component = getJTable_Ident();
		}
		return component;
	}

	public JTable_Tip getJTable_Ident() {
		if (jTable_Ident == null) {
			// jPanel_Ident is already set here during construction, because getJPanel_Ident
			// creates the panel before calling getJScrollPane_Ident, which reaches this method.
			jTable_Ident = new JTable_Tip(25, 0, jPanel_Ident);
			jTable_Ident.setRowHeight(18);
		}
		return jTable_Ident;
	}
	  
}

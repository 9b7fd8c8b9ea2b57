/*
 * Keeps an ordered list of table records, two per company: a balance sheet, then an income
 * statement, each with its own page on the N_Tabs frame. The list is written as consecutive Tab
 * elements in XML, handed back in the same order when XML is read, and validated in turn. The
 * order matters because the company record reads positions 0 and 1, and XML reading maps the k-th
 * Tab to index k.
 */
package fme;

import java.util.Vector;

class CBRegisto_N_Tabs extends CBRegisto {
	Frame_N_Tabs PAG;

	public String getPagina() {
		return "N_Tabs";
	}

	/**
	 * Holds only CBTabela_Balanco or CBTabela_DemoRes objects; xmlPrint, getHandler and validar
	 * test for these two types.
	 */
	Vector<Object> Lista_Tabs = new Vector();

	CBRegisto_N_Tabs() {
		PAG = (Frame_N_Tabs) fmeFrame.Paginas.getPage(this.getPagina());
		if (PAG == null)
			return;
		initialize();
	}

	CBRegisto_N_Tabs(Frame_N_Tabs p) {
		PAG = p;
		initialize();
	}

	void initialize() {
		tag = "N_Tabs";
		started = true;
	}

	/**
	 * n is both the page position and the list index. type is matched ignoring case, and any other
	 * type adds nothing.
	 */
	void adicionar_linha(int n, String titulo, String titulo2, String type) {

		if (type.equalsIgnoreCase("Balanco")) {
			Frame_N_Tabs n_Tabs = (Frame_N_Tabs) fmeFrame.Paginas.getPage("N_Tabs");
			Frame_Balanco balanco = n_Tabs.nova_pagina_balanco(titulo, n); // se a n_Tabs nao tiver aberta ?!
			CBTabela_Balanco tabelaBalanco = new CBTabela_Balanco(balanco);
			tabelaBalanco.PAG = balanco;
			Lista_Tabs.insertElementAt(tabelaBalanco, n);
		}
		if (type.equalsIgnoreCase("DemoRes")) {

			Frame_N_Tabs n_Tabs = (Frame_N_Tabs) fmeFrame.Paginas.getPage("N_Tabs");
			Frame_DemoRes demoRes = n_Tabs.nova_pagina_demoRes(titulo, n); // se a n_Tabs nao tiver aberta ?!
			CBTabela_DemoRes tabelaDemoRes = new CBTabela_DemoRes(demoRes);
			tabelaDemoRes.PAG = demoRes;
			Lista_Tabs.insertElementAt(tabelaDemoRes, n);
		}
	}

	void adicionarTabs(int n) {
		int i = 0;
		int empresa = 1;
		// With n=2, company 1 gets indices 0 and 1 and company 2 gets indices 2 and 3.
		while (i < (2 * n)) {
			CBData.NTabs.adicionar_linha(i, empresa + " - Balanço", "Balanços Históricos", "Balanco");
			CBData.NTabs.adicionar_linha(i + 1, empresa + " - Dem.Resultados", "Demonstração de Resultados", "DemoRes");
			i += 2;
			empresa += 1;
		}
	}

	void actualizar() {
		return;
	}

	void actualizar(int nRow) {
		return;
	}

	void on_update(String colname, int nRow, String v) {
		return;
	}

	public String xmlPrint() {
		String xml = "<" + tag + ">\n";
		for (int i = 0; i < Lista_Tabs.size(); i++) {
			xml += "<Tab>\n";
			Object object = Lista_Tabs.elementAt(i);
			if (object instanceof CBTabela_Balanco) {
				xml += ((CBTabela_Balanco) object).xmlPrint();
			}
			if (object instanceof CBTabela_DemoRes) {
				xml += ((CBTabela_DemoRes) object).xmlPrint();
			}
			xml += "</Tab>\n";
		}
		return xml + "</" + tag + ">\n";
	}

	/**
	 * Starts at -1 so that the first Tab path read selects index 0. Each later Tab path moves to
	 * the next table.
	 */
	int xml_input_counter = -1;

	public void xmlValue(String path, String tag, String v) {
		super.xmlValue(path, tag, v);
		return;
	}

	public XMLDataHandler getHandler(String path) {

		// Only paths ending in the AgroInd/N_Tabs/Tab suffix return a table; every other path gets
		// null.
		if (path.endsWith("/AgroInd/N_Tabs/Tab")) {
			xml_input_counter++;

			Object object = Lista_Tabs.elementAt(xml_input_counter);
			if (object instanceof CBTabela_Balanco) {
				return (CBTabela_Balanco) object;
			} else if (object instanceof CBTabela_DemoRes) {
				return (CBTabela_DemoRes) object;
			}

		}

		return null;
	}

	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null)
			err_list = new CHValid_Grp(this, "Identificação");

		for (int i = 0; i < Lista_Tabs.size(); i++) {
			Object obj = Lista_Tabs.elementAt(i);
			if (obj instanceof CBTabela_Balanco) {
				// Each table validates into err_list, and the group it returns is added to
				// err_list.
				err_list.add_grp(((CBTabela_Balanco) obj).validar(err_list, null));
			}

			if (obj instanceof CBTabela_DemoRes) {
				err_list.add_grp(((CBTabela_DemoRes) obj).validar(err_list, null));
			}

		}
		return err_list;
	}

}

/*
 * Manages the group list table: each row is one individual application, and its "entrada" column
 * names a temporary XML file and an optional folder holding that application's data. The vectors
 * fmeMain.totais and fmeMain.arquivo are kept index-aligned with the table rows, so every row
 * operation changes the table through the superclass first and then applies the same insert, swap
 * or removal to both vectors. While a row is open for import, export or editing, fmeMain.n_grupo
 * and fmeMain.entrada identify it; otherwise they are -1 and null. Validation checks the rows and
 * sums yearly totals across all rows.
 */
package fme;

import java.awt.Cursor;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

class CBTabela_Grupo extends CBTabela {

    /**
     * Returns the key used to look up this table's frame in fmeFrame.Paginas.
     */
    public String getPagina() {
        return pag;
    }

    /**
     * Static, so the frame found by the most recently built instance is shared by all instances;
     * it is assigned in the constructor.
     */
    static Frame_Grupo PAG = null;
    String pag = "Grupo";
    /**
     * Set to true by every successful import, copy, move, add, insert and delete, and reset to
     * false by init.
     */
    boolean dirty = false;

    CBTabela_Grupo() {
        super();

        // Organizacao da tabela
        tag = "Lista";

        // Inicializa o frame
        PAG = (Frame_Grupo) fmeFrame.Paginas.getPage(pag);
        // If no frame is registered under the page key, the constructor stops here, so started
        // stays unset and no columns or handler are created.
        if (PAG == null)
            return;
        started = true;

        // Organizacao do modelo da tabela
        cols = new CHTabColModel[6];
        // "componente_d" and "componente" hold a description and a code for the same item;
        // on_update keeps the two in step. "entrada" links the row to its temporary files.
        cols[0] = new CHTabColModel("nif", null, true, true, false, null);
        cols[1] = new CHTabColModel("promotor", "Promotor", true, false, true, null);
        cols[2] = new CHTabColModel("componente", null, true, true, false, null);
        cols[3] = new CHTabColModel("componente_d", "Componentes", false, false, true, null);
        cols[4] = new CHTabColModel("entrada", null, true, true, false, null);
        cols[5] = new CHTabColModel("valido", "Válido", true, false, true, null);

        // init runs before the handler is bound, so the shared group state and the row data are
        // reset before the JTable is attached.
        init();
        // The handler and the table's back-reference let table events reach this object's on_*
        // methods.
        init_handler(PAG.getJTable_Grupo());
        PAG.getJTable_Grupo().tab = this;

        // Ouve o teclado
        PAG.getJTable_Grupo().addKeyListener(new TableKeyListener(this));

        // Dimensões da tabela
        handler.width = PAG.getJScrollPane_Grupo().getWidth() - 21;
        // The fractions .6, .3 and .1 add up to 1, so columns 1, 3 and 5 share the whole handler
        // width.
        handler.set_col_text(1, .6, null);
        handler.set_col_text(3, .3, null);
        handler.set_col_check(5, .1);
    }

    public void init() {
        // Re-enables the group menus and closes any open row: an empty totais list, a null entrada
        // and an n_grupo of -1 mean that no row is open.
        fmeMain.frame.enable_Grupo(true);
        fmeMain.totais = new Vector ();
        fmeMain.entrada = null;
        fmeMain.n_grupo = -1;

        dirty = false;
        init_dados(0);
    }

    /**
     * Imports a zipped single application as a new row. It unzips the file into a fresh temporary
     * folder, moves the XML and folder into temporary storage under a new entrada, loads and saves
     * the data, then closes the row.
     */
    boolean on_import_row() {
        boolean done = false;
        File temp = null;
        // The row count is read before the row is added, so n becomes the index of the new last
        // row.
        int n = handler.j.getRowCount();
        PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        JFileChooser fc = new JFileChooser();
        try {
            fc.setCurrentDirectory(new File(new File(".").getCanonicalPath()));
            fc.setDialogTitle("Escolha a candidatura que pretende importar");
            fc.addChoosableFileFilter(new OneFileFilter());
            int returnVal = fc.showOpenDialog(fmeMain.frame);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File source = fc.getSelectedFile();
                if (!source.exists()) {
                    JOptionPane.showMessageDialog(fmeMain.frame,
                            "A candidatura " +
                            source.getName() + " não existe.");
                } else {
                    // Creating a unique temporary file, deleting it and making a folder with the
                    // same name gives a fresh folder. Any failure throws, and the catch below
                    // reports it.
                    temp = File.createTempFile("fmt", "");
                    if (!temp.delete()) throw new IOException();
                    if (!temp.mkdir()) throw new IOException();

                    XMLParser.unzip(source, temp);

                    String tempSlash = temp.getCanonicalPath() + File.separator;
                    File xml;
                    // Only archives that contain candidatura_isolada.xml are accepted; anything
                    // else is reported as an unknown format and no row is added.
                    if (!(xml = new File(tempSlash + "candidatura_isolada" + ".xml")).exists()) {
                        JOptionPane.showMessageDialog(fmeMain.frame, "Formato desconhecido.");
                    } else {
                        Vector arquivo = new Vector();
                        XMLParser.check_in(arquivo, temp, new String[]{"candidatura_isolada"});
                        // coloca em arquivo
                        Candidat cand = Candidat.find(arquivo, "candidatura_isolada");
                        // adiciona a linha
                        if (super.on_add_row()) {
                            // The superclass on_add_row is used instead of this class's override,
                            // so the import does not switch pages or disable the group menus.
                            setColValue("entrada", n, fmeMain.nova_entrada());
                            CBData.before_open();
                            CBData.clearCand();

                            // Abre
                            fmeMain.n_grupo = n;
                            // A null placeholder keeps totais the same length as the table rows.
                            fmeMain.totais.addElement(null);
                            fmeMain.entrada = getColValue("entrada", n);
                            // The extracted XML and folder are renamed to the new entrada name, so
                            // later lookups by entrada find them in temporary storage.
                            xml.renameTo(fmeMain.tempFile(fmeMain.entrada + ".xml"));
                            File folder;
                            if ((folder = new File(tempSlash + "candidatura_isolada")).exists())
                                folder.renameTo(fmeMain.tempFile(fmeMain.entrada));
                            // The Candidat built from the archive takes the new entrada, so
                            // Candidat.find on fmeMain.arquivo locates it by that key.
                            cand.entrada = fmeMain.entrada;
                            fmeMain.arquivo.addElement(cand);

                            // Percorre a árvore
                            fmeMain.frame.reconfig(new String[]{CBData.cfg_grupo, CBData.cfg_param});

                            // carrega os dados
                            CBData.xml_parser.loadFromTemp(fmeMain.entrada);

                            CBData.after_open();
                            fmeFrame.guarda_cand(false);

                            // Fecha
                            fmeMain.entrada = null;
                            // The row is closed again once its data has been loaded and saved.
                            fmeMain.n_grupo = -1;

                            dirty = true;
                            done = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Erro '" + e.getMessage() + "' ao importar candidatura.");
        }
        // The temporary folder is removed whether or not the import succeeded, and errors while
        // deleting it are ignored.
        if (temp != null)
            try {
                FileUtil.delete(temp);
            } catch (Exception e) {
            }

        // The cursor is restored and the group controls refreshed on every path, including cancel
        // and error.
        PAG.setCursor(Cursor.getDefaultCursor());
        PAG.enable_Grupo();
        return done;
    }

    /**
     * Exports the selected row as a zipped single application. Its XML and folder are copied under
     * the fixed name candidatura_isolada into a temporary folder, which is then zipped to the
     * chosen file.
     */
    boolean on_export_row() {
        boolean done = false;
        File temp = null;
        int n = handler.j.getSelectedRow();
        // With no selected row, nothing is shown and false is returned.
        if (n < 0) return false;
        PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        JFileChooser fc = new JFileChooser();
        try {
            fc.setCurrentDirectory(new File(new File(".").getCanonicalPath()));
            fc.setDialogTitle("Dê um nome à candidatura que pretende exportar");
            fc.addChoosableFileFilter(new OneFileFilter());
            int returnVal = fc.showSaveDialog(fmeMain.frame);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File target = fc.getSelectedFile();
                // garante que target tem extensão apropriada
                String path = target.getAbsolutePath();
                // The required extension is appended when missing, so "proj" becomes "proj."
                // followed by CBData.isolada.
                String ext = "." + CBData.isolada;
                if (!path.endsWith(ext))
                    target = new File(path + ext);
                // se o target já existe, pede confirmação
                int opt = JOptionPane.YES_OPTION;
                if (target.exists()) {
                    // The default button is "Não". With custom options the dialog returns the
                    // option index, so "Sim" is 0, which equals YES_OPTION. "Não" (1) or closing
                    // the dialog (-1) cancels the export.
                    Object[] yes_no = {"   Sim   ", "   Não   "};
                    opt = JOptionPane.showOptionDialog(fmeMain.frame,
                            "Já existe um ficheiro com esse nome.\nDeseja sobrepôr?",
                            "Exportar",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.QUESTION_MESSAGE,
                            null, yes_no, yes_no[1]);
                }
                if (opt == JOptionPane.YES_OPTION) {
                    temp = File.createTempFile("fmt", "");
                    if (!temp.delete()) throw new IOException();
                    if (!temp.mkdir()) throw new IOException();

                    // Identifica
                    fmeMain.n_grupo = n;
                    fmeMain.entrada = getColValue("entrada", n);

                    // exporta a partir da entrada escolhida
                    String tempSlash = temp.getCanonicalPath() + File.separator;
                    // The files are copied rather than moved, so the row's temporary data stays in
                    // place after the export.
                    File xml = fmeMain.tempFile(fmeMain.entrada + ".xml");
                    FileUtil.copy(xml, new File(tempSlash + "candidatura_isolada" + ".xml"));
                    File folder;
                    if ((folder = fmeMain.tempFile(fmeMain.entrada)).exists())
                        FileUtil.copy(folder, new File(tempSlash + "candidatura_isolada"));
                    Vector arquivo = new Vector();
                    // The archive gets a one-element list holding only this row's Candidat.
                    arquivo.addElement(Candidat.find(fmeMain.arquivo, fmeMain.entrada));
                    XMLParser.check_out(temp, arquivo);
                    XMLParser.zip(temp, target);

                    // Fecha
                    fmeMain.entrada = null;
                    fmeMain.n_grupo = -1;

                    done = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Erro '" + e.getMessage() + "' ao exportar candidatura.");
        }

        if (temp != null)
            try {
                FileUtil.delete(temp);
            } catch (Exception e) {
            }

        PAG.setCursor(Cursor.getDefaultCursor());
        PAG.enable_Grupo();
        return done;
    }

    /**
     * Opens the selected row for editing. It loads the row's temporary data, switches to page 3
     * and disables the group menus. Unlike import and export, it leaves n_grupo and entrada set on
     * return, so the row stays open.
     */
    boolean on_edit_row() {
        int n = handler.j.getSelectedRow();
        if (n < 0) return false;
        PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        CBData.before_open();
        CBData.clearCand();

        // Abre
        fmeMain.n_grupo = n;
        fmeMain.entrada = getColValue("entrada", n);

        // Percorre a árvore
        fmeMain.frame.reconfig(fmeMain.Config);

        // carrega os dados
        CBData.xml_parser.loadFromTemp(fmeMain.entrada);
        CBData.after_open();

        PAG.setCursor(Cursor.getDefaultCursor());
        fmeMain.frame.select_page(3);
        // Desabilita os menus do grupo
        fmeMain.frame.enable_Grupo(false);
        PAG.enable_Grupo();
        return true;
    }

    /**
     * Duplicates the selected row. The superclass places the copy at n + 1, and the same shift is
     * then applied to totais, the temporary files and arquivo.
     */
    boolean on_copy_row() {
        int n = handler.j.getSelectedRow();

        if (!super.on_copy_row()) return false;

        //********** duplica arquivo
        PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // totais
        fmeMain.totais.insertElementAt(fmeMain.totais.elementAt(n), n + 1);
        // candidatura
        String entrada = fmeMain.nova_entrada();
        setColValue("entrada", n + 1, entrada);
        // Validity is cleared, so the copy must be validated again on its own.
        setColValue("valido", n + 1, "");
        // ficheiro de candidatura e pasta
        try {
            // Errors while copying the files are ignored, and the copy still goes ahead in the
            // table and in arquivo.
            File xml = fmeMain.tempFile(getColValue("entrada", n) + ".xml");
            FileUtil.copy(xml, fmeMain.tempFile(getColValue("entrada", n + 1) + ".xml"));
            File folder;
            if ((folder = fmeMain.tempFile(getColValue("entrada", n))).exists())
                FileUtil.copy(folder, fmeMain.tempFile(getColValue("entrada", n + 1)));
        } catch (Exception e) {
        }
        // arquivo
        Candidat cand = Candidat.find(fmeMain.arquivo, getColValue("entrada", n));
        // Vector.clone is shallow: the new list is separate, but its elements are shared with the
        // source Candidat.
        Vector pasta = cand.pasta == null ? null : (Vector) cand.pasta.clone();
        fmeMain.arquivo.insertElementAt(new Candidat(entrada, pasta), n + 1);
        PAG.setCursor(Cursor.getDefaultCursor());
        PAG.enable_Grupo();
        dirty = true;
        return true;
    }

    /**
     * After the superclass has moved the selected row up, the entries at n - 1 and n are swapped
     * in both vectors. For example, with n = 3, entries 2 and 3 change places. This depends on the
     * superclass returning false whenever the row cannot move.
     */
    boolean on_up_row() {
        int n = handler.j.getSelectedRow();
        if (!super.on_up_row()) return false;

        PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        CBGrupo_Total row_1 = (CBGrupo_Total) fmeMain.totais.elementAt(n - 1);
        CBGrupo_Total row_2 = (CBGrupo_Total) fmeMain.totais.elementAt(n);
        fmeMain.totais.setElementAt(row_2, n-1);
        fmeMain.totais.setElementAt(row_1, n);

        Candidat cand_1 = (Candidat) fmeMain.arquivo.elementAt(n - 1);
        Candidat cand_2 = (Candidat) fmeMain.arquivo.elementAt(n);
        fmeMain.arquivo.setElementAt(cand_2, n-1);
        fmeMain.arquivo.setElementAt(cand_1, n);
        PAG.setCursor(Cursor.getDefaultCursor());
        PAG.enable_Grupo();

        dirty = true;
        return true;
    }

    /**
     * Appends an empty row, gives it a new entrada, opens it, adds matching null and new Candidat
     * entries, and switches to page 2 with the group menus disabled.
     */
    boolean on_add_row() {
        int n = handler.j.getRowCount();
        if (!super.on_add_row()) return false;

        // n was read before the add, so it is the index of the new row.
        setColValue("entrada", n, fmeMain.nova_entrada());
        PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        CBData.clearCand();

        // Abre
        fmeMain.n_grupo = n;
        fmeMain.totais.addElement(null);
        fmeMain.entrada = getColValue("entrada", n);

        // Percorre a árvore
        fmeMain.frame.reconfig(new String[]{CBData.cfg_param, CBData.cfg_grupo});
        fmeMain.arquivo.addElement(new Candidat(fmeMain.entrada, null));

        PAG.setCursor(Cursor.getDefaultCursor());
        // Desabilita os menus do grupo
        fmeMain.frame.enable_Grupo(false);
        fmeMain.frame.select_page(2);
        PAG.enable_Grupo();

        dirty = true;
        return true;
    }

    /**
     * Inserts an empty row at the selected index, pushing the selected row and those below it down
     * one place. totais and arquivo get their new entries at the same index n, and the method then
     * shows page 1.
     */
    boolean on_ins_row() {
        int n = handler.j.getSelectedRow();
        if (!super.on_ins_row()) return false;
        setColValue("entrada", n, fmeMain.nova_entrada());

        PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        CBData.clearCand();

        // Abre
        fmeMain.n_grupo = n;
        fmeMain.totais.insertElementAt(null, n);
        fmeMain.entrada = getColValue("entrada", n);

        // Percorre a árvore
        fmeMain.frame.reconfig(new String[]{CBData.cfg_param, CBData.cfg_grupo});
        fmeMain.arquivo.insertElementAt(new Candidat(fmeMain.entrada, null), n);

        PAG.setCursor(Cursor.getDefaultCursor());
        // Desabilita os menus do grupo
        fmeMain.frame.enable_Grupo(false);
        fmeMain.frame.select_page(1);
        PAG.enable_Grupo();

        dirty = true;
        return true;
    }

    /**
     * Deletes the selected row together with its temporary XML, its folder and its entries in both
     * vectors.
     */
    boolean on_del_row() {
        int n = handler.j.getSelectedRow();
        int m = handler.j.getRowCount();
        // The entrada is read before the superclass removes the row, because afterwards index n
        // refers to a different row or to none. With no valid selection it is "".
        String entrada = (n < m && n != -1) ? getColValue("entrada", n) : "";
        if (!super.on_del_row(true)) return false;

        //********** apaga do arquivo
        PAG.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        fmeMain.delete(entrada + ".xml");
        fmeMain.delete(entrada);
        fmeMain.totais.removeElementAt(n);
        fmeMain.arquivo.removeElementAt(n);
        PAG.setCursor(Cursor.getDefaultCursor());
        PAG.enable_Grupo();

        dirty = true;
        return true;
    }

    /**
     * Keeps code and description in step through the Componentes lookup, which maps column 0
     * (code) to column 1 (description) and back. If the lookup finds nothing, the edited cell is
     * cleared as well, so both columns end up empty.
     */
    void on_update(String colname, int row, String v, String x) {
        if (colname.equals("componente_d")) {
            String componente = CTabelas.Componentes.lookup(1, v, 0);
            if (componente.length() == 0)
                setColValue(colname, row, "");
            setColValue("componente", row, componente);
        } if (colname.equals("componente")) {
            String componente_d = CTabelas.Componentes.lookup(0, v, 1);
            if (componente_d.length() == 0)
                setColValue(colname, row, "");
            setColValue("componente_d", row, componente_d);
        }
    }

    /**
     * Wraps the row's total XML in a Totais element; each row is expected to hold a non-null total
     * by the time this is called.
     */
    String xmlPrintInternal(int row) {
        String xml = "";
        xml = xml + "<Totais>\n";
        xml = xml + ((CBGrupo_Total) fmeMain.totais.elementAt(row)).xmlPrint();
        xml = xml + "</Totais>\n";
        return xml;
    }

    /**
     * While rows are loaded, each "/Lista/Reg" appends a new total. A later "/Totais" returns the
     * last one, so totals always go to the row most recently started, and a Reg must come before
     * its Totais.
     */
    public XMLDataHandler getHandler(String path) {
        // Trata os totais à parte
        if (path.endsWith("/Lista/Reg"))
            fmeMain.totais.addElement(new CBGrupo_Total());
        // Non-standard tag handling
        if (path.endsWith("/Totais"))
            return (CBGrupo_Total) fmeMain.totais.lastElement();
        return null;
    }

    /**
     * Collects group errors into err_list, creating it when null: empty list, a row not validated,
     * repeated NIFs, payments that differ from management services, fewer than two promoters, and
     * a missing component-2 investment for grouping 11F.
     */
    CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
        if (err_list == null)
            err_list = new CHValid_Grp(this, err_text);

        // Inicializacoes
        // - lista diferente de zero
        if (isEmpty())
            err_list.add_msg(new CHValid_Msg("grupo", "Lista vazia"));
        // - candidaturas individuais válidas
        for (int i = 0; i < dados.size(); i++) {
            String[] row = (String[]) dados.elementAt(i);
            // Validity must be exactly "1". The check stops after the first failing row, so the
            // message is added at most once.
            if (!row[getColIndex("valido")].equals("1")) {
                err_list.add_msg(new CHValid_Msg("grupo",
                        "Todas as candidaturas devem ser validadas individualmente."));
                break;
            }
        }

        // - NIFs diferentes
        if (!isUnique("nif"))
            err_list.add_msg(new CHValid_Msg("grupo",
                    "Existem números de identificação fiscal repetidos."));

        // Encontra o range de anos comuns
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        CBGrupo_Total t;
        for (int i=0;i<fmeMain.totais.size();i++) {
            t = (CBGrupo_Total) fmeMain.totais.elementAt(i);
            if ((t.anoInd != -1) && (t.anoInd < min)) min = t.anoInd;
            if ((t.anoInd != -1) && (t.anoInd > max)) max = t.anoInd;
            if ((t.anoAgr != -1) && (t.anoAgr < min)) min = t.anoAgr;
            if ((t.anoAgr != -1) && (t.anoAgr > max)) max = t.anoAgr;
        }

        // Totaliza os valores
        int m = max - min + 10;
        double vc[] = new double[m]; // compras
        double vv[] = new double[m]; // vendas
        double vp[] = new double[m]; // pagamentos
        double vg[] = new double[m]; // gestao

        boolean fileira = false;
        boolean conjunto = false;
        for (int i=0;i<fmeMain.totais.size();i++) {
            t = (CBGrupo_Total) fmeMain.totais.elementAt(i);

            if (t.compras_ind != null) {
                // Records that at least one row has first-supply-chain purchases; the 11F check
                // uses this.
                fileira = true;
                int j = 0;
                // Each series starts at its year's offset, and the last value is carried into
                // every later slot. For example, with min 2020, anoInd 2021 and compras_ind {5,
                // 7}: vc[1] += 5, vc[2] += 7, and vc[3] to vc[11] each get += 7.
                for (j = 0; j<t.compras_ind.length; j++)
                    vc[t.anoInd-min+j] += t.compras_ind[j];
                for (int k = t.anoInd-min+j; k < m; k++)
                    vc[k] += t.compras_ind[j-1];
            }
            if (t.vendas_exp != null) {
                int j = 0;
                for (j = 0; j<t.vendas_exp.length; j++)
                    vv[t.anoAgr-min+j] += t.vendas_exp[j];
                for (int k = t.anoAgr-min+j; k < m; k++)
                    vv[k] += t.vendas_exp[j-1];
            }
            if (t.paga_serv != null) {
                int j = 0;
                for (j = 0; j<t.paga_serv.length; j++)
                    vp[t.anoAgr-min+j] += t.paga_serv[j];
                for (int k = t.anoAgr-min+j; k < m; k++)
                    vp[k] += t.paga_serv[j - 1];
            }
            if (t.gestao != null) {
                // Records that at least one row has management-entity values, which turns on the
                // comparison below.
                conjunto = true;
                int j = 0;
                for (j = 0; j<t.gestao.length; j++)
                    vg[t.anoAgr-min+j] += t.gestao[j];
                // anos seguintes repetem o último valor
                for (int k = t.anoAgr-min+j; k < m; k++)
                    vg[k] += t.gestao[j - 1];
            }
        }
        // Valida
        // - os pagamentos e as prestações de serviços do mesmo ano são iguais
        if (conjunto)
            for (int j = 0; j<m; j++)
                if (Math.abs(vp[j] - vg[j]) > Math.abs(vp[j] + vg[j]) / 2. / 100) {
                    err_list.add_msg(new CHValid_Msg("grupo",
                            "Os pagamentos de serviços à entidade gestora [" + vp[j]
                            + "] são diferentes das prestações de serviços à mesma ["
                            + vg[j] + "] para o ano " + (min + j) + "."));
                    break;
                }

        // - existem pelo menos 2 promotores no grupo
        if (CBData.Grupo.dados.size() < 2)
            err_list.add_msg(new CHValid_Msg("grupo",
                    "O pedido de apoio deve ser apresentado por dois ou mais promotores"));

        // - pedido na 11F deve incluir obrigatoriamente a 2.º fileira
        if (CBData.agrupamento.equals("11F") && (!fileira))
            err_list.add_msg(new CHValid_Msg("grupo",
                    "Um dos promotores deve apresentar investimentos na componente 2"));

        // Returns the list that was passed in, or the new one, with this table's messages added.
        return err_list;
    }

}

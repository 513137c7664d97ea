/*
 * Drives ConsumptionEditor through the stub workbench on a temporary model that has master blocks,
 * peripherals, two clusters and one nested resource. open writes and opens the file, read-only if
 * asked, then expands the whole tree and indexes the items by the first word of their labels. The
 * tests check labels and error images, double-click toggling, header generation on save, the
 * context menu, and the read-only case.
 */
package com.st.stellar.component.sr5e1.consumption.editor;

import static org.junit.Assert.*;

import host.Workbench;
import java.nio.file.*;
import java.util.*;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.junit.Test;

public class ConsumptionEditorTest {
	Path file;
	ConsumptionEditor editor;
	Tree tree;
	Map<String, TreeItem> items = new LinkedHashMap<>();

	void open(boolean writable) throws Exception {
		// The root locale keeps decimal points in labels and in the header the same on any
		// machine.
		Locale.setDefault(Locale.ROOT);
		Workbench.register();
		file = Files.createTempDirectory("model").resolve("board.telteren");
		Files.writeString(file, "<telteren:PowerConsumption xmlns:telteren='http:///telteren.ecore'><masterBlocks id='MB' IDD_LV='3.5' SYS_CLK='80'/>"
				+ "<peripherals id='P' IDD_LV='1' IDD_HV='2'/><clusters id='C0' SYS_CLK='80' IDD_LV='12.5'>"
				+ "<resources id='R' IDD_HV_ADC='0.25'/></clusters><clusters id='C1' allowed='false' IDD_LV='1'/>"
				+ "</telteren:PowerConsumption>");
		// With writable false, the editor's POSIX owner-write check sees a read-only file.
		file.toFile().setWritable(writable);
		Shell shell = new Shell();
		editor = Workbench.openEditor(shell, file.toString());
		// The shell's first child is the tree-master-detail composite, and that composite's first
		// child is the tree.
		tree = (Tree) ((Composite) shell.getChildren()[0]).getChildren()[0];
		expand(tree.getItems());
	}

	void expand(TreeItem[] children) {
		for (TreeItem item : children) {
			fire(SWT.Expand, item);
			// Firing Expand first lets the viewer create the item's children before they are read.
			// The first item is the resource, and its key is the first word of the resource's
			// label.
			items.put(item.getText().split(" ")[0], item);
			expand(item.getItems());
		}
	}

	void fire(int type, TreeItem item) {
		Event event = new Event();
		event.item = item;
		// The item is also selected, as a real click would do.
		tree.setSelection(item);
		tree.notifyListeners(type, event);
	}

	@Test
	public void showsLabelsAndErrors() throws Exception {
		open(true);
		assertEquals("Consumption Editor", editor.getPartName());
		// skip(1) drops the resource item. Currents show to two decimals, so IDD_LV 3.5 reads
		// "3.50 mA", and an absent figure leaves only its spaces, as C1 shows.
		assertEquals(Arrays.asList("Power Consumption", "MB [IDD_LV: 3.50 mA]   ", "P [IDD_HV: 2.00 mA] [IDD_LV: 1.00 mA]  ",
				"C0 [80 MHz] [IDD_LV: 12.50 mA]   ", "R    [IDD_HV_ADC: 0.25 mA]", "C1    "),
				items.values().stream().skip(1).map(TreeItem::getText).toList());
		// In the file, P's required cluster reference is unset, and of these two items only P gets
		// an image.
		assertNotNull(items.get("P").getImage());
		assertNull(items.get("MB").getImage());
	}

	@Test
	public void doubleClickTogglesResourceAndSaveGenerates() throws Exception {
		open(true);
		// Double-clicking the cluster C0 leaves the editor clean. On the resource R it sets
		// enabled, which the save writes to the file and to board.h.
		fire(SWT.DefaultSelection, items.get("C0"));
		assertFalse(editor.isDirty());
		fire(SWT.DefaultSelection, items.get("R"));
		editor.doSave(null);
		assertTrue(Files.readString(file).contains("id=\"R\" enabled=\"true\""));
		assertTrue(Files.readString(file.resolveSibling("board.h")).contains("#define R_ENABLED 1\n#define R_IDD_LV 0.00\n"
				+ "#define R_IDD_HV 0.00\n#define R_IDD_HV_IO 0.00\n#define R_IDD_HV_ADC 0.25\n"));
	}

	@Test
	public void menuOffersNewCutCopyPasteDelete() throws Exception {
		open(true);
		tree.setSelection(items.get("C0"));
		Menu menu = tree.getMenu();
		menu.notifyListeners(SWT.Show, new Event());
		assertTrue(Arrays.toString(Arrays.stream(menu.getItems()).map(MenuItem::getText).toArray())
				.endsWith("New Resources System Resource, New Resources Cluster, Cut, Copy, Paste, Delete]"));
		// Afterwards the root, under the resource item, holds three children where it held four
		// (MB, P, C0, C1), so the selected C0 was removed.
		menu.getItem(7).notifyListeners(SWT.Selection, new Event());
		assertEquals(3, tree.getItem(0).getItem(0).getItemCount());
	}

	@Test
	public void readOnlyFileHasNoMenuNorToggle() throws Exception {
		open(false);
		// A read-only file gets no context menu, and double-click leaves the model unchanged.
		assertNull(tree.getMenu());
		fire(SWT.DefaultSelection, items.get("R"));
		assertFalse(editor.isDirty());
	}
}

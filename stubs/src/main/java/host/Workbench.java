// Stand-in for the Eclipse workbench: registers what it registers, then opens ConsumptionEditor on a model
// file (Ctrl+S saves) or, given "new", MyTelterenModelWizard.
package host;

import com.st.stellar.component.sr5e1.consumption.editor.*;

import java.lang.reflect.*;

import org.eclipse.core.runtime.*;
import org.eclipse.emf.codegen.ecore.generator.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.resource.*;
import org.eclipse.emf.ecore.xmi.impl.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.jface.wizard.*;
import org.eclipse.swt.*;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;

import telteren.*;
import telteren.generator.*;
import telteren.presentation.*;

public class Workbench {
	public static void main(String[] args) {
		register();
		Display display = new Display();
		Shell shell = new Shell(display);
		if (args[0].equals("new")) {
			MyTelterenModelWizard wizard = new MyTelterenModelWizard();
			wizard.init(null, StructuredSelection.EMPTY);
			new WizardDialog(shell, wizard).open();
			return;
		}
		ConsumptionEditor editor = openEditor(shell, args[0]);
		display.addFilter(SWT.KeyDown, event -> {
			if (event.stateMask == SWT.CTRL && event.keyCode == 's' && editor.isDirty()) {
				editor.doSave(null);
			}
		});
		shell.setText(editor.getPartName());
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	public static void register() {
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
		EPackage.Registry.INSTANCE.put(TelterenPackage.eNS_URI, TelterenPackage.eINSTANCE);
		GeneratorAdapterFactory.Descriptor.Registry.INSTANCE.addDescriptor(TelterenPackage.eNS_URI, PowerGenerator.DESCRIPTOR);
	}

	/** One proxy is the editor's site, giving the shell, and its input, giving the path. */
	public static ConsumptionEditor openEditor(Shell shell, String path) {
		// Every method other than getShell and getPath answers null, where a real workbench's site
		// and input return live objects such as the page and the input's name.
		Object host = Proxy.newProxyInstance(Workbench.class.getClassLoader(),
				new Class<?>[] { IEditorSite.class, IPathEditorInput.class }, (proxy, method, arguments) ->
				method.getName().equals("getShell") ? shell : method.getName().equals("getPath") ? IPath.fromOSString(path) : null);
		ConsumptionEditor editor = new ConsumptionEditor();
		editor.init((IEditorSite) host, (IEditorInput) host);
		shell.setLayout(new FillLayout());
		editor.createPartControl(shell);
		return editor;
	}
}

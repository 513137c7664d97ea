// Stand-in for EMF Forms' MasterDetailAction: a named command on the tree's selected objects.
package org.eclipse.emfforms.spi.swt.treemasterdetail.actions;

import java.util.List;
import java.util.function.Function;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;

public record MasterDetailAction(String label, EditingDomain domain, Function<List<Object>, Command> command) {
	public void execute(List<Object> objects) {
		domain.getCommandStack().execute(command.apply(objects));
	}
}

/*
 * Supplies the consumption tree's label decorator. The constructor builds a DiagnosticCache over
 * the input, and every decorator the provider creates shares that input and cache.
 */
package com.st.stellar.component.sr5e1.consumption.editor;

import com.st.stellar.component.model.ui.ComponentValidationLabelDecoratorProvider;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emfforms.common.Optional;
import org.eclipse.emfforms.spi.swt.treemasterdetail.diagnostic.DiagnosticCache;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.TreeViewer;

public class TelterenLabelDecoratorProvider extends ComponentValidationLabelDecoratorProvider {
	public TelterenLabelDecoratorProvider(final Notifier input) {
		super(input, new DiagnosticCache(input));
	}
	
	@Override
	public Optional<ILabelDecorator> getLabelDecorator(final TreeViewer treeViewer) {
		// Each call builds a new MyLabelServiceDecorator for the given viewer and stores it in the
		// inherited decorator field, replacing any earlier one.
		this.decorator = new MyLabelServiceDecorator(treeViewer, this.input, this.cache);
		return Optional.of(this.decorator);
	}
}

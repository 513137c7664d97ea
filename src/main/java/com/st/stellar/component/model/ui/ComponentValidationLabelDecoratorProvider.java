/*
 * Keeps the model input and its diagnostic cache for subclasses that supply the tree's label
 * decorator. The decorator field stays null until a subclass sets it.
 */
package com.st.stellar.component.model.ui;

import org.eclipse.emf.common.notify.*;
import org.eclipse.emfforms.spi.swt.treemasterdetail.*;
import org.eclipse.emfforms.spi.swt.treemasterdetail.diagnostic.*;
import org.eclipse.jface.viewers.*;

/** Base of the validation label decorator providers. */
public abstract class ComponentValidationLabelDecoratorProvider implements LabelDecoratorProvider {
	protected final Notifier input;
	protected final DiagnosticCache cache;
	protected ILabelDecorator decorator;

	protected ComponentValidationLabelDecoratorProvider(Notifier input, DiagnosticCache cache) {
		this.input = input;
		this.cache = cache;
	}
}

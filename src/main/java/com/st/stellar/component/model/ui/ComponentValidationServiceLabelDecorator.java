/*
 * Decorates tree labels from a diagnostic cache. An element whose cached diagnostic has ERROR
 * severity shows JFace's error image in place of its own image. Every text passes through
 * unchanged.
 */
package com.st.stellar.component.model.ui;

import org.eclipse.emf.common.notify.*;
import org.eclipse.emf.common.util.*;
import org.eclipse.emfforms.spi.swt.treemasterdetail.diagnostic.*;
import org.eclipse.jface.dialogs.*;
import org.eclipse.jface.resource.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.swt.graphics.*;

/** Marks a tree element whose validation fails with an error image; its text stays as given. */
public class ComponentValidationServiceLabelDecorator extends LabelProvider implements ILabelDecorator {
	private final DiagnosticCache diagnosticCache;

	/**
	 * The tree viewer and the input are not kept; only the cache is used.
	 */
	public ComponentValidationServiceLabelDecorator(TreeViewer treeViewer, Notifier input, DiagnosticCache diagnosticCache) {
		this.diagnosticCache = diagnosticCache;
	}

	@Override
	public Image decorateImage(Image image, Object element) {
		// Only ERROR counts, so a warning keeps the original image.
		return diagnosticCache.getDiagnostic(element).getSeverity() == Diagnostic.ERROR
				? JFaceResources.getImage(Dialog.DLG_IMG_MESSAGE_ERROR) : image;
	}

	@Override
	public String decorateText(String text, Object element) {
		return text;
	}
}

// Stand-in for EMF Forms' DiagnosticCache: EMF's Diagnostician on each request, so it keeps no cache.
package org.eclipse.emfforms.spi.swt.treemasterdetail.diagnostic;

import org.eclipse.emf.common.notify.*;
import org.eclipse.emf.common.util.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.util.*;

public class DiagnosticCache {
	public DiagnosticCache(Notifier input) {
	}

	public Diagnostic getDiagnostic(Object object) {
		return object instanceof EObject ? Diagnostician.INSTANCE.validate((EObject) object) : Diagnostic.OK_INSTANCE;
	}
}

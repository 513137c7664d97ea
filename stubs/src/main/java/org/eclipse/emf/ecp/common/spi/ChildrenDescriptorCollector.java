// Stand-in for ECP's ChildrenDescriptorCollector: the new-child descriptors of an object's editing domain.
package org.eclipse.emf.ecp.common.spi;

import java.util.*;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.edit.domain.*;

public class ChildrenDescriptorCollector {
	public Collection<?> getDescriptors(EObject eObject) {
		return AdapterFactoryEditingDomain.getEditingDomainFor(eObject).getNewChildDescriptors(eObject, null);
	}
}

package com.st.stellar;

import java.util.*;

import org.eclipse.emf.ecore.*;

/** Fills the required parts of a new model. */
public final class StellarHelper {
	/** Fills empty required containments, down the tree, up to their lower bounds. */
	public static void createRequiredReferences(EFactory factory, EObject object) {
		for (EReference reference : object.eClass().getEAllContainments()) {
			List<EObject> children = new ArrayList<>();
			while (!object.eIsSet(reference) && children.size() < reference.getLowerBound()) {
				EObject child = factory.create(reference.getEReferenceType());
				createRequiredReferences(factory, child);
				children.add(child);
			}
			if (!children.isEmpty()) {
				object.eSet(reference, reference.isMany() ? children : children.get(0));
			}
		}
	}

	/** Sets empty required cross references in the tree to the tree's first object of their type. */
	public static void addDependencies(EObject root) {
		List<EObject> tree = new ArrayList<>(List.of(root));
		root.eAllContents().forEachRemaining(tree::add);
		for (EObject object : tree) {
			for (EReference reference : object.eClass().getEAllReferences()) {
				if (!reference.isContainment() && reference.getLowerBound() > 0 && !object.eIsSet(reference)) {
					tree.stream().filter(reference.getEReferenceType()::isInstance).findFirst()
							.ifPresent(target -> object.eSet(reference, reference.isMany() ? List.of(target) : target));
				}
			}
		}
	}
}

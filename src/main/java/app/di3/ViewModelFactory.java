/*
 * Creates view models from a map of class to Provider2. create() first looks up the exact class,
 * then falls back to the first key that is the requested class or a subtype of it, in the map's
 * iteration order.
 */
package app.di3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import inject.Provider2;

public final class ViewModelFactory implements ViewModelProvider.Factory {

	public final ImmutableMap creators;

	public ViewModelFactory(ImmutableMap creators) {
		this.creators = creators;
	}

	@SuppressWarnings("unchecked")
	@Override
	public ViewModel create(Class modelClass) {
		Provider2 creator = (Provider2) creators.get(modelClass);
		if (creator == null) {
			for (Object item : creators.entrySet()) {
				Map.Entry entry = (Map.Entry) item;
				if (modelClass.isAssignableFrom((Class) entry.getKey())) {
					creator = (Provider2) entry.getValue();
					break;
				}
			}
		}
		if (creator == null) {
			throw new IllegalArgumentException("Unknown ViewModel class");
		}
		try {
			return (ViewModel) creator.get();
		} catch (Exception e) {
			// Exceptions from the provider, including a ClassCastException when it returns
			// something other than a ViewModel, come back wrapped in RuntimeException.
			throw new RuntimeException(e);
		}
	}
}

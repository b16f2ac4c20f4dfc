// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values under dotted paths, held in nested maps as snakeyaml reads and writes them. */
public class MemorySection implements ConfigurationSection {
	protected final Map<String, Object> map;

	protected MemorySection(Map<String, Object> map) {
		this.map = map;
	}

	@Override
	public Object get(String path) {
		return get(map, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	/**
	 * Adds every element as text, nulls and maps included; Bukkit keeps only strings and primitive
	 * wrappers.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object value = get(path);
		if (value instanceof List)
			for (Object o : (List<?>) value)
				list.add(String.valueOf(o));
		return list;
	}

	/** A null value removes the path. */
	public void set(String path, Object value) {
		set(map, path, value);
	}

	public ConfigurationSection createSection(String path) {
		Map<String, Object> section = new LinkedHashMap<String, Object>();
		set(path, section);
		return new MemorySection(section);
	}

	protected static Object get(Map<String, Object> root, String path) {
		Map<String, Object> parent = parent(root, path, false);
		return parent == null ? null : parent.get(last(path));
	}

	protected static void set(Map<String, Object> root, String path, Object value) {
		if (value != null)
			parent(root, path, true).put(last(path), value);
		else if (parent(root, path, false) != null)
			parent(root, path, false).remove(last(path));
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> parent(Map<String, Object> root, String path, boolean create) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = root;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = m.get(keys[i]);
			if (!(child instanceof Map)) {
				if (!create)
					return null;
				child = new LinkedHashMap<String, Object>();
				m.put(keys[i], child);
			}
			m = (Map<String, Object>) child;
		}
		return m;
	}

	private static String last(String path) {
		return path.substring(path.lastIndexOf('.') + 1);
	}
}

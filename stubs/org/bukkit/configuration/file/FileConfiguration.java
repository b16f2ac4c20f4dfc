// Stand-in for the Bukkit 1.8 API, which no registry serves: only the members this plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.MemorySection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** get falls back to the defaults; with copyDefaults(true), save writes the missing ones too. */
public abstract class FileConfiguration extends MemorySection {
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	protected FileConfiguration() {
		super(new LinkedHashMap<String, Object>());
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void addDefault(String path, Object value) {
		set(defaults, path, value);
	}

	@Override
	public Object get(String path) {
		Object value = super.get(path);
		return value != null ? value : get(defaults, path);
	}

	/**
	 * Unlike Bukkit, where FileConfiguration leaves the text format to a subclass such as
	 * YamlConfiguration, this stub always writes YAML itself, in block style.
	 */
	public void save(File file) throws IOException {
		if (options.copyDefaults())
			copyMissing(defaults, map);
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(dumper).dump(map, out);
		}
	}

	@SuppressWarnings("unchecked")
	private static void copyMissing(Map<String, Object> from, Map<String, Object> to) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			if (!(e.getValue() instanceof Map))
				to.putIfAbsent(e.getKey(), e.getValue());
			else {
				to.putIfAbsent(e.getKey(), new LinkedHashMap<String, Object>());
				if (to.get(e.getKey()) instanceof Map)
					copyMissing((Map<String, Object>) e.getValue(), (Map<String, Object>) to.get(e.getKey()));
			}
		}
	}
}

/* Stand-in for Bukkit's PluginDescriptionFile: name, version, main class and commands of plugin.yml. */
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	private final Map<String, Object> values;

	public PluginDescriptionFile(InputStream stream) {
		values = new Yaml().load(stream);
	}

	public String getName() {
		// A missing name gives the text null, whereas Bukkit rejects the file.
		return String.valueOf(values.get("name"));
	}

	public String getFullName() {
		return getName() + " v" + values.get("version");
	}

	public String getMain() {
		return String.valueOf(values.get("main"));
	}

	@SuppressWarnings("unchecked")
	public Set<String> getCommands() {
		return ((Map<String, Object>) values.get("commands")).keySet();
	}
}

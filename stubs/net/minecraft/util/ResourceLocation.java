// Stand-in (see README)
package net.minecraft.util;
public class ResourceLocation {
	public final String domain, path;
	/**
	 * Keeps case as given, where vanilla lowercases both parts.
	 */
	public ResourceLocation(String domain, String path) { this.domain = domain; this.path = path; }
	@Override public String toString() { return domain + ":" + path; }
}

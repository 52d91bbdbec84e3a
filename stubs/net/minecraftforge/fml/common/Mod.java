// Stand-in (see README)
package net.minecraftforge.fml.common;
import static java.lang.annotation.RetentionPolicy.RUNTIME;
import java.lang.annotation.Retention;
import net.minecraftforge.fml.relauncher.Side;
@Retention(RUNTIME)
public @interface Mod {
	String modid();
	/**
	 * Name, version and the subscriber's modid are required here; Forge gives each a default.
	 */
	String name();
	String version();
	@Retention(RUNTIME) @interface Instance {}
	@Retention(RUNTIME) @interface EventHandler {}
	@Retention(RUNTIME) @interface EventBusSubscriber {
		Side[] value() default { Side.CLIENT, Side.SERVER };
		String modid();
	}
}

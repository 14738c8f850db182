/*
 * A no-op procedure that ignores its dependency map and has no effect.
 */
package seltara.procedures;

import java.util.Map;

public class AquaSwordRightclickedOnBlockProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}

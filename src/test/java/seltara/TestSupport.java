/*
 * Holds the shared test helpers. load runs ModLoader.load, and warnings attaches a temporary
 * appender to ElementalAspectsMod.LOGGER, runs an action and returns the WARN-level messages
 * logged during it. The appender and the logger's previous level are restored in a finally block,
 * so one test's capture never leaks into another.
 */
package seltara;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;

import net.minecraftforge.fml.ModLoader;

/**
 * Starts the mod through the stand-in's start-up, once per test JVM, and collects the mod's warnings.
 */
public final class TestSupport {
	private TestSupport() {
	}

	public static void load() {
		ModLoader.load();
	}

	/**
	 * Runs the action and returns the warnings ElementalAspectsMod.LOGGER logged meanwhile.
	 */
	public static List<String> warnings(Runnable action) {
		List<String> messages = new ArrayList<>();
		Logger logger = (Logger) ElementalAspectsMod.LOGGER;
		// Records only WARN events. Other levels reaching the appender are dropped.
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				if (event.getLevel() == Level.WARN)
					messages.add(event.getMessage().getFormattedMessage());
			}
		};
		// Log4j reports an error instead of delivering events to an appender that has not been
		// started.
		appender.start();
		// Saves the current level so it can be restored. Setting WARN lets warnings through even
		// if the logger was configured to a stricter level.
		Level level = logger.getLevel();
		logger.addAppender(appender);
		logger.setLevel(Level.WARN);
		try {
			action.run();
		} finally {
			// Runs even if the action throws, so a failing action leaves no capturing appender
			// attached. In that case the exception propagates and no list is returned.
			logger.removeAppender(appender);
			logger.setLevel(level);
		}
		return messages;
	}
}

/*
 * Holds one process-wide atomic counter, starting at zero, and a logger, both handed out through
 * package-private accessors so every caller in the package shares the same instances.
 */
package GalvaLix;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IdSequence {
	   
	   private static final AtomicInteger idCounter = new AtomicInteger(0);
	   private static final Logger logger;
	   
	   static {
	      logger = LogManager.getLogger();
	   }
	   
	   static AtomicInteger getIdCounter() {
	      return IdSequence.idCounter;
	   }
	   
	   static Logger getLogger() {
	      return IdSequence.logger;
	   }

}

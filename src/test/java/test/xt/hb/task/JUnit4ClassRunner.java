/*
 * Spring's JUnit 4 runner under a local name, adding no behavior; the Spring-context tests here
 * run with it.
 */
package test.xt.hb.task;

import org.junit.runners.model.InitializationError;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

public class JUnit4ClassRunner extends SpringJUnit4ClassRunner {

	public JUnit4ClassRunner(Class<?> clazz) throws InitializationError {
		super(clazz);
	}
}

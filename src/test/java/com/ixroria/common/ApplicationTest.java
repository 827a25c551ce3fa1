/*
 * Starts the Spring Boot test context, runs the sample program's main method with no arguments,
 * and checks the captured console output for its API result line.
 */
package com.ixroria.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.ixroria.common.service.util.SeviceTest;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class ApplicationTest {

	@Test
	void contextStartsAndSampleProgramPrints(CapturedOutput output) {
		SeviceTest.main(new String[0]);
		// The sample must print its API result as false.
		assertThat(output).contains("Output from API : false");
	}
}

package com.ixroria.common;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Component scanning starts at com.ixroria.common, covering every subpackage such as service.util.
 */
@SuppressWarnings({"squid:S1118", "SpringComponentScan"})
@SpringBootApplication
public class Application {

    public static void main(String... args) {
        SpringApplication.run(Application.class, args);
    }
}

/*
 * Holds one shared Jackson ObjectMapper; volatile makes assignments visible across threads.
 */
package app.ui.common;

import com.fasterxml.jackson.databind.ObjectMapper;

public class JsonMapperHolder {
    public static volatile ObjectMapper mapper;
}

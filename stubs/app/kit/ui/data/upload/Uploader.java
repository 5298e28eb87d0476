package app.kit.ui.data.upload;

/**
 * Stand-in: a type of the dependency graph, with nothing on it.
 */
public class Uploader {
}

/*
 * Gathers the delegate processors once in the constructor. init must run before process, and it
 * gives every delegate the same FilteredEnvironment. Each process call then routes the round's
 * annotations to the delegates whose own patterns match them. FilteredEnvironment differs from the
 * real environment only in getFiler. Its FilteredFiler checks each requested source name against
 * the compilation's Elements and hands back an in-memory Discarded file when that name already
 * resolves.
 */
package com.sellevel.anim.build;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import javax.annotation.processing.Completion;
import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.Processor;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.Elements;
import javax.lang.model.util.Types;
import javax.tools.FileObject;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;

/**
 * Runs every processor on its class path (Hilt, Dagger, Room) behind a Filer that drops a
 * generated source when the compilation already has a type of that name.
 */
public final class ExistingSourceFilter implements Processor {

    private final List<Processor> delegates = new ArrayList<>();
    /**
     * Holds the delegates that have received a process call at least once. They keep being called
     * in every later round, including the last, even with an empty annotation set.
     */
    private final Set<Processor> called = new HashSet<>();

    public ExistingSourceFilter() {
        // The filter keeps this class out of its own delegate list, because creating it through
        // the provider would run this constructor and load the services again without end. Every
        // other provider is instantiated here, once.
        ServiceLoader.load(Processor.class, ExistingSourceFilter.class.getClassLoader()).stream()
                .filter(p -> !ExistingSourceFilter.class.isAssignableFrom(p.type()))
                .forEach(p -> delegates.add(p.get()));
    }

    @Override
    public Set<String> getSupportedOptions() {
        Set<String> options = new LinkedHashSet<>();
        // Takes the union of the delegates' options, in delegate order and each kept once, so an
        // option meant for any delegate counts as recognised.
        for (Processor p : delegates) options.addAll(p.getSupportedOptions());
        return options;
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        // Asks for every annotation so each round reaches this processor and it can match
        // annotations per delegate itself.
        return Set.of("*");
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    @Override
    public void init(ProcessingEnvironment env) {
        // One wrapped environment is shared by all delegates, so they all write through the same
        // FilteredFiler.
        ProcessingEnvironment filtered = new FilteredEnvironment(env);
        for (Processor p : delegates) p.init(filtered);
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment round) {
        for (Processor p : delegates) {
            Set<TypeElement> matched = new LinkedHashSet<>();
            for (TypeElement a : annotations) {
                if (supports(p, a.getQualifiedName().toString())) matched.add(a);
            }
            // A delegate runs when it matched something this round or has run before. One that has
            // never matched is skipped, even in the final round.
            if (!matched.isEmpty() || called.contains(p)) {
                called.add(p);
                p.process(matched, round);
            }
        }
        // Always false, whatever the delegates return, so no annotation is claimed and later
        // processors still see them all.
        return false;
    }

    private static boolean supports(Processor p, String name) {
        for (String pattern : p.getSupportedAnnotationTypes()) {
            String s = pattern.contains("/") ? pattern.substring(pattern.indexOf('/') + 1) : pattern;
            // A module prefix has been dropped ("m/com.x.A" compares as "com.x.A"). A trailing
            // ".*" matches by prefix with the dot kept, so "com.x.*" accepts com.x.A and also
            // com.x.y.B.
            if (s.equals("*") || s.equals(name) || (s.endsWith(".*") && name.startsWith(s.substring(0, s.length() - 1)))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterable<? extends Completion> getCompletions(Element element, AnnotationMirror annotation,
                                                         ExecutableElement member, String userText) {
        return List.of();
    }

    private static final class FilteredEnvironment implements ProcessingEnvironment {
        private final ProcessingEnvironment env;
        private final Filer filer;

        FilteredEnvironment(ProcessingEnvironment env) {
            this.env = env;
            // Built once from the real Filer and Elements; Elements answers whether a type name
            // already exists.
            this.filer = new FilteredFiler(env.getFiler(), env.getElementUtils());
        }

        @Override public Map<String, String> getOptions() { return env.getOptions(); }
        @Override public Messager getMessager() { return env.getMessager(); }
        @Override public Filer getFiler() { return filer; }
        @Override public Elements getElementUtils() { return env.getElementUtils(); }
        @Override public Types getTypeUtils() { return env.getTypeUtils(); }
        @Override public SourceVersion getSourceVersion() { return env.getSourceVersion(); }
        @Override public Locale getLocale() { return env.getLocale(); }
    }

    private static final class FilteredFiler implements Filer {
        private final Filer filer;
        private final Elements elements;

        FilteredFiler(Filer filer, Elements elements) {
            this.filer = filer;
            this.elements = elements;
        }

        @Override
        public JavaFileObject createSourceFile(CharSequence name, Element... originatingElements) throws java.io.IOException {
            // A name that already resolves gets a throwaway file object. The delegate writes into
            // it as usual, but no file is created, so no second type of that name reaches the
            // compiler. Any other name goes to the real Filer and its own checks.
            if (elements.getTypeElement(name) != null) return new Discarded(name.toString());
            return filer.createSourceFile(name, originatingElements);
        }

        @Override
        public JavaFileObject createClassFile(CharSequence name, Element... originatingElements) throws java.io.IOException {
            // Only sources are filtered; class files and resources pass straight through.
            return filer.createClassFile(name, originatingElements);
        }

        @Override
        public FileObject createResource(JavaFileManager.Location location, CharSequence moduleAndPkg,
                                         CharSequence relativeName, Element... originatingElements) throws java.io.IOException {
            return filer.createResource(location, moduleAndPkg, relativeName, originatingElements);
        }

        @Override
        public FileObject getResource(JavaFileManager.Location location, CharSequence moduleAndPkg,
                                      CharSequence relativeName) throws java.io.IOException {
            return filer.getResource(location, moduleAndPkg, relativeName);
        }
    }

    /** A source the project already holds: written to memory and never compiled. */
    private static final class Discarded extends SimpleJavaFileObject {
        Discarded(String name) {
            super(URI.create("discarded:///" + name.replace('.', '/') + ".java"), Kind.SOURCE);
        }

        /**
         * Each open returns a fresh in-memory buffer that nothing reads, so whatever is written is
         * dropped.
         */
        @Override public Writer openWriter() { return new StringWriter(); }
        @Override public OutputStream openOutputStream() { return new ByteArrayOutputStream(); }
    }
}

package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for Mojang's command library: a node of the command tree, which the builder itself is.
 */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    protected abstract T getThis();

    protected abstract String getName();

    /**
     * Adds a child; a child of the same kind and name that is already there takes its branches.
     */
    public T then(ArgumentBuilder<S, ?> child) {
        for (ArgumentBuilder<S, ?> same : children) {
            if (same.getClass() == child.getClass() && same.getName().equals(child.getName())) {
                if (child.command != null) {
                    same.command = child.command;
                }
                child.children.forEach(same::then);
                return getThis();
            }
        }
        children.add(child);
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public Command<S> getCommand() {
        return command;
    }

    /**
     * The child that the word leads to for this source: a literal of that name first, else an
     * argument that parses it (its value kept in arguments); null when none does.
     */
    public ArgumentBuilder<S, ?> next(String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : children) {
            if (child instanceof LiteralArgumentBuilder && child.getName().equals(word) && child.requirement.test(source)) {
                return child;
            }
        }
        for (ArgumentBuilder<S, ?> child : children) {
            if (child instanceof RequiredArgumentBuilder && child.requirement.test(source)) {
                arguments.put(child.getName(), ((RequiredArgumentBuilder<S, ?>) child).getType().parse(word));
                return child;
            }
        }
        return null;
    }
}

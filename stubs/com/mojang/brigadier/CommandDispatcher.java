// Stand-in for Brigadier's CommandDispatcher: a tree of nodes, walked word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("", null);

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        LiteralArgumentBuilder<S> node = root;
        // Splits the input on spaces here; Brigadier reads it with a string reader, so one
        // argument can take several words or a quoted string.
        for (String word : input.trim().split(" +")) {
            // A node whose requirement fails is not there; a matching literal wins over an argument.
            node = node.children.stream()
                    .filter(child -> child.requirement.test(source) && (child.type != null || child.name.equals(word)))
                    .reduce((first, second) -> first.type == null ? first : second)
                    .orElseThrow(CommandDispatcher::unknown);
            if (node.type != null) arguments.put(node.name, node.type.parse(word));
        }
        if (node.command == null) throw unknown();
        return node.command.run(new CommandContext<>(source, arguments));
    }

    private static CommandSyntaxException unknown() {
        return new CommandSyntaxException("Unknown or incomplete command");
    }
}

// Replacement for authlib's player profile: an id and a name.
package com.mojang.authlib;

import java.util.Objects;
import java.util.UUID;

public class GameProfile {
    private final UUID id;
    private final String name;
    private final com.mojang.authlib.properties.PropertyMap properties = new com.mojang.authlib.properties.PropertyMap();

    /**
     * authlib throws when id and name are both missing; this doesn't.
     */
    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public com.mojang.authlib.properties.PropertyMap getProperties() {
        return properties;
    }

    public boolean isComplete() {
        return id != null && name != null && !name.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GameProfile && Objects.equals(id, ((GameProfile) o).id) && Objects.equals(name, ((GameProfile) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "GameProfile{id=" + id + ", name=" + name + "}";
    }
}

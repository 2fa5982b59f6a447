// Stand-in for Minecraft: a client or server level; it keeps the explosions, sounds and particles that reach it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	private final boolean clientSide;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	/**
	 * Only records the blast, whereas Minecraft's explode also breaks blocks and hurts entities.
	 */
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		explosions.add(new Explosion(x, y, z, radius));
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new Sound(sound, pitch));
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new Sound(sound, pitch));
	}

	/**
	 * Recorded on either side here, whereas in Minecraft only a client level shows particles added
	 * this way and a server level drops them.
	 */
	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new Particle(particle, x, y, z, xSpeed, ySpeed, zSpeed));
	}

	public enum ExplosionInteraction {
		MOB
	}

	public record Explosion(double x, double y, double z, float radius) {
	}

	public record Sound(SoundEvent sound, float pitch) {
	}

	public record Particle(ParticleOptions type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}
}

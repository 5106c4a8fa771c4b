/*
 * Keeps two layers of mod state and mirrors them to clients: world-wide settings in MapVariables,
 * stored as saved data, and per-player values in PlayerVariables, attached to each PlayerEntity as
 * a capability. Both layers are turned into CompoundNBT for saving and for the two sync messages
 * registered in the constructor. On login the server pushes both layers to the joining player, and
 * on respawn only the player layer. A player clone copies the player layer by an NBT round-trip.
 * Clients hold world settings in the static MapVariables.clientSide and write player data into the
 * local player's capability.
 */
package mc.sayda.creraces;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class CreracesModVariables {
	public CreracesModVariables(CreracesModElements elements) {
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Once this registration has run, the @CapabilityInject field PLAYER_VARIABLES_CAPABILITY
		// receives the capability, and PlayerVariables::new becomes the factory behind
		// getDefaultInstance. Until then the field is null.
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		PlayerEntity player = event.getPlayer();
		// The send below casts the player to ServerPlayerEntity, so this branch is gated on
		// field_72995_K being false.
		if (!player.field_70170_p.field_72995_K) {
			// Java evaluates the orElse argument first, so a new PlayerVariables is built even
			// when the capability is present. When the capability is absent, all-default values
			// are sent to the client and are not kept on the player.
			player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
			// The world settings go only to this player, whereas syncData broadcasts them to
			// everyone.
			CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player),
					new WorldSavedDataSyncMessage(MapVariables.get(player.field_70170_p)));
		}
	}

	@SubscribeEvent
	public void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// Only the player layer is resent after a respawn; the client keeps the MapVariables copy
		// it received at login.
		if (!event.getPlayer().field_70170_p.field_72995_K)
			event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getPlayer());
	}

	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariables clone = event.getPlayer().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		PlayerVariablesStorage storage = new PlayerVariablesStorage();
		// Copies every field by writing the old player's values to NBT and reading them into the
		// new player's instance, for every clone event with no check of its cause. If the original
		// lacks the capability, defaults are copied. If the new player lacks it, the copy goes
		// into a throwaway object.
		storage.readNBT(null, clone, null, storage.writeNBT(null, original, null));
	}

	/**
	 * World-wide settings kept as one WorldSavedData under DATA_NAME. Call syncData after changing
	 * a field, so that func_76185_a runs and every client receives the whole object again.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "creraces_mapvars";
		public double GlobalAbilityLevel = 0;
		public boolean UseTeams = false;
		public boolean Experimental = false;
		public boolean OnlineMode = false;
		public boolean AllowA1 = false;
		public boolean AllowA2 = false;
		public boolean CoinDrop = false;
		public boolean SagWings = false;
		public boolean RaceGriefing = false;
		public boolean SafeMode = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			GlobalAbilityLevel = nbt.func_74769_h("GlobalAbilityLevel");
			UseTeams = nbt.func_74767_n("UseTeams");
			Experimental = nbt.func_74767_n("Experimental");
			OnlineMode = nbt.func_74767_n("OnlineMode");
			AllowA1 = nbt.func_74767_n("AllowA1");
			AllowA2 = nbt.func_74767_n("AllowA2");
			CoinDrop = nbt.func_74767_n("CoinDrop");
			SagWings = nbt.func_74767_n("SagWings");
			RaceGriefing = nbt.func_74767_n("RaceGriefing");
			SafeMode = nbt.func_74767_n("SafeMode");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("GlobalAbilityLevel", GlobalAbilityLevel);
			nbt.func_74757_a("UseTeams", UseTeams);
			nbt.func_74757_a("Experimental", Experimental);
			nbt.func_74757_a("OnlineMode", OnlineMode);
			nbt.func_74757_a("AllowA1", AllowA1);
			nbt.func_74757_a("AllowA2", AllowA2);
			nbt.func_74757_a("CoinDrop", CoinDrop);
			nbt.func_74757_a("SagWings", SagWings);
			nbt.func_74757_a("RaceGriefing", RaceGriefing);
			nbt.func_74757_a("SafeMode", SafeMode);
			return nbt;
		}

		public void syncData(IWorld world) {
			this.func_76185_a();
			// Broadcasts only when func_201670_d is false. With a world where it is true, only
			// func_76185_a runs and no client is updated.
			if (!world.func_201670_d())
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(this));
		}

		/**
		 * The client's copy of the settings, which holds the field defaults until a
		 * WorldSavedDataSyncMessage arrives. Each message replaces the object rather than editing
		 * it, so a reference held across a sync goes stale.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(IWorld world) {
			// The passed world is used only for the first call in the chain, so the lookup does
			// not otherwise depend on which ServerWorld was given. MapVariables::new is supplied
			// for the case where nothing is stored yet. Any other IWorld, such as a client world,
			// gets clientSide.
			if (world instanceof ServerWorld) {
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class WorldSavedDataSyncMessage {
		public MapVariables data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			// Decoding always builds a fresh MapVariables, so the received data never shares an
			// object with the sender's.
			this.data = new MapVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The assignment happens in the queued work, not directly in this call.
			// setPacketHandled is called at once, before that work has run.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}

	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Every PlayerEntity gets its own provider under creraces:player_variables; other entities
		// get nothing.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("creraces", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The bound method reference reads PLAYER_VARIABLES_CAPABILITY when the provider is
		 * constructed and throws NullPointerException if it is still null. getDefaultInstance is
		 * called lazily on the first resolve, and LazyOptional then keeps that one PlayerVariables
		 * for this provider.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Matching is by identity and ignores side; any other capability yields an empty
			// optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Turns a PlayerVariables into one CompoundNBT and back, for both the clone copy and the sync
	 * message. The capability and side arguments are never used, which is why callers pass null.
	 */
	public static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Every field must appear here and in readNBT under the same key, using the typed pair
			// for its kind: func_74780_a/func_74769_h for doubles, func_74757_a/func_74767_n for
			// booleans, and func_74778_a/func_74779_i for strings. A field left out of either list
			// is not carried across sync or clone.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("IsRace", instance.IsRace);
			nbt.func_74780_a("IsRace2", instance.IsRace2);
			nbt.func_74780_a("InGUI", instance.InGUI);
			nbt.func_74780_a("RaceRanking", instance.RaceRanking);
			nbt.func_74780_a("RaceAbilityToggle", instance.RaceAbilityToggle);
			nbt.func_74780_a("Faction", instance.Faction);
			nbt.func_74780_a("Karma", instance.Karma);
			nbt.func_74780_a("SkillPoints", instance.SkillPoints);
			nbt.func_74780_a("SkillSelect", instance.SkillSelect);
			nbt.func_74780_a("Skill1Level", instance.Skill1Level);
			nbt.func_74780_a("Skill2Level", instance.Skill2Level);
			nbt.func_74780_a("Skill3Level", instance.Skill3Level);
			nbt.func_74780_a("Skill4Level", instance.Skill4Level);
			nbt.func_74780_a("QuickSkill", instance.QuickSkill);
			nbt.func_74780_a("QuickSkill1", instance.QuickSkill1);
			nbt.func_74780_a("QuickSkill2", instance.QuickSkill2);
			nbt.func_74780_a("UltimateCooldown", instance.UltimateCooldown);
			nbt.func_74780_a("UltimateCooldown2", instance.UltimateCooldown2);
			nbt.func_74780_a("PassiveCooldown", instance.PassiveCooldown);
			nbt.func_74780_a("A1CD", instance.A1CD);
			nbt.func_74780_a("A2CD", instance.A2CD);
			nbt.func_74780_a("PCD", instance.PCD);
			nbt.func_74780_a("PassiveStacks", instance.PassiveStacks);
			nbt.func_74780_a("Mana", instance.Mana);
			nbt.func_74780_a("Rage", instance.Rage);
			nbt.func_74780_a("Energy", instance.Energy);
			nbt.func_74780_a("Grit", instance.Grit);
			nbt.func_74780_a("ResourceBar", instance.ResourceBar);
			nbt.func_74780_a("ItemStacks", instance.ItemStacks);
			nbt.func_74780_a("Coins", instance.Coins);
			nbt.func_74780_a("AD1", instance.AD1);
			nbt.func_74780_a("AP1", instance.AP1);
			nbt.func_74780_a("AH1", instance.AH1);
			nbt.func_74780_a("DF1", instance.DF1);
			nbt.func_74780_a("MultiKill", instance.MultiKill);
			nbt.func_74780_a("MultiKillTimer", instance.MultiKillTimer);
			nbt.func_74757_a("HasChoosenRace", instance.HasChoosenRace);
			nbt.func_74757_a("HasChoosenSubRace", instance.HasChoosenSubRace);
			nbt.func_74757_a("ShowRaceOverlay", instance.ShowRaceOverlay);
			nbt.func_74757_a("ShowCDOverlay", instance.ShowCDOverlay);
			nbt.func_74757_a("InPurgatory", instance.InPurgatory);
			nbt.func_74778_a("RaceStringInput", instance.RaceStringInput);
			nbt.func_74778_a("MultiKillString", instance.MultiKillString);
			nbt.func_74778_a("Dimension", instance.Dimension);
			nbt.func_74778_a("StatLabel1", instance.StatLabel1);
			nbt.func_74778_a("StatLabel2", instance.StatLabel2);
			nbt.func_74778_a("StatLabel3", instance.StatLabel3);
			nbt.func_74778_a("StatLabel4", instance.StatLabel4);
			nbt.func_74778_a("StatLabel5", instance.StatLabel5);
			nbt.func_74778_a("StatLabel6", instance.StatLabel6);
			nbt.func_74778_a("StatLabel7", instance.StatLabel7);
			nbt.func_74778_a("StatLabel8", instance.StatLabel8);
			nbt.func_74778_a("StatLabel9", instance.StatLabel9);
			nbt.func_74778_a("StatLabel10", instance.StatLabel10);
			nbt.func_74778_a("StatLabel11", instance.StatLabel11);
			nbt.func_74778_a("StatEffect1", instance.StatEffect1);
			nbt.func_74778_a("StatEffect2", instance.StatEffect2);
			nbt.func_74778_a("StatEffect3", instance.StatEffect3);
			nbt.func_74778_a("StatEffect4", instance.StatEffect4);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast needs a CompoundNBT like the one writeNBT produces; any other INBT throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.IsRace = nbt.func_74769_h("IsRace");
			instance.IsRace2 = nbt.func_74769_h("IsRace2");
			instance.InGUI = nbt.func_74769_h("InGUI");
			instance.RaceRanking = nbt.func_74769_h("RaceRanking");
			instance.RaceAbilityToggle = nbt.func_74769_h("RaceAbilityToggle");
			instance.Faction = nbt.func_74769_h("Faction");
			instance.Karma = nbt.func_74769_h("Karma");
			instance.SkillPoints = nbt.func_74769_h("SkillPoints");
			instance.SkillSelect = nbt.func_74769_h("SkillSelect");
			instance.Skill1Level = nbt.func_74769_h("Skill1Level");
			instance.Skill2Level = nbt.func_74769_h("Skill2Level");
			instance.Skill3Level = nbt.func_74769_h("Skill3Level");
			instance.Skill4Level = nbt.func_74769_h("Skill4Level");
			instance.QuickSkill = nbt.func_74769_h("QuickSkill");
			instance.QuickSkill1 = nbt.func_74769_h("QuickSkill1");
			instance.QuickSkill2 = nbt.func_74769_h("QuickSkill2");
			instance.UltimateCooldown = nbt.func_74769_h("UltimateCooldown");
			instance.UltimateCooldown2 = nbt.func_74769_h("UltimateCooldown2");
			instance.PassiveCooldown = nbt.func_74769_h("PassiveCooldown");
			instance.A1CD = nbt.func_74769_h("A1CD");
			instance.A2CD = nbt.func_74769_h("A2CD");
			instance.PCD = nbt.func_74769_h("PCD");
			instance.PassiveStacks = nbt.func_74769_h("PassiveStacks");
			instance.Mana = nbt.func_74769_h("Mana");
			instance.Rage = nbt.func_74769_h("Rage");
			instance.Energy = nbt.func_74769_h("Energy");
			instance.Grit = nbt.func_74769_h("Grit");
			instance.ResourceBar = nbt.func_74769_h("ResourceBar");
			instance.ItemStacks = nbt.func_74769_h("ItemStacks");
			instance.Coins = nbt.func_74769_h("Coins");
			instance.AD1 = nbt.func_74769_h("AD1");
			instance.AP1 = nbt.func_74769_h("AP1");
			instance.AH1 = nbt.func_74769_h("AH1");
			instance.DF1 = nbt.func_74769_h("DF1");
			instance.MultiKill = nbt.func_74769_h("MultiKill");
			instance.MultiKillTimer = nbt.func_74769_h("MultiKillTimer");
			instance.HasChoosenRace = nbt.func_74767_n("HasChoosenRace");
			instance.HasChoosenSubRace = nbt.func_74767_n("HasChoosenSubRace");
			instance.ShowRaceOverlay = nbt.func_74767_n("ShowRaceOverlay");
			instance.ShowCDOverlay = nbt.func_74767_n("ShowCDOverlay");
			instance.InPurgatory = nbt.func_74767_n("InPurgatory");
			instance.RaceStringInput = nbt.func_74779_i("RaceStringInput");
			instance.MultiKillString = nbt.func_74779_i("MultiKillString");
			instance.Dimension = nbt.func_74779_i("Dimension");
			instance.StatLabel1 = nbt.func_74779_i("StatLabel1");
			instance.StatLabel2 = nbt.func_74779_i("StatLabel2");
			instance.StatLabel3 = nbt.func_74779_i("StatLabel3");
			instance.StatLabel4 = nbt.func_74779_i("StatLabel4");
			instance.StatLabel5 = nbt.func_74779_i("StatLabel5");
			instance.StatLabel6 = nbt.func_74779_i("StatLabel6");
			instance.StatLabel7 = nbt.func_74779_i("StatLabel7");
			instance.StatLabel8 = nbt.func_74779_i("StatLabel8");
			instance.StatLabel9 = nbt.func_74779_i("StatLabel9");
			instance.StatLabel10 = nbt.func_74779_i("StatLabel10");
			instance.StatLabel11 = nbt.func_74779_i("StatLabel11");
			instance.StatEffect1 = nbt.func_74779_i("StatEffect1");
			instance.StatEffect2 = nbt.func_74779_i("StatEffect2");
			instance.StatEffect3 = nbt.func_74779_i("StatEffect3");
			instance.StatEffect4 = nbt.func_74779_i("StatEffect4");
		}
	}

	/**
	 * Per-player values held by the capability, with numeric ones kept as doubles even where code
	 * counts with them; SkillPoints++ in DebugMenuGui, for example, takes 2.0 to 3.0. Fields are
	 * public and changed in place, and changes reach the client through syncPlayerVariables.
	 */
	public static class PlayerVariables {
		public double IsRace = 0;
		public double IsRace2 = 0;
		public double InGUI = 0;
		public double RaceRanking = 0;
		public double RaceAbilityToggle = 0;
		public double Faction = 0;
		public double Karma = 0;
		public double SkillPoints = 0;
		public double SkillSelect = 0;
		public double Skill1Level = 0;
		public double Skill2Level = 0;
		public double Skill3Level = 0;
		public double Skill4Level = 0;
		public double QuickSkill = 0;
		public double QuickSkill1 = 0;
		public double QuickSkill2 = 0;
		public double UltimateCooldown = 0;
		public double UltimateCooldown2 = 0;
		public double PassiveCooldown = 0;
		public double A1CD = 0;
		public double A2CD = 0;
		public double PCD = 0;
		public double PassiveStacks = 0;
		public double Mana = 0;
		public double Rage = 0;
		public double Energy = 0;
		public double Grit = 0;
		public double ResourceBar = 0;
		public double ItemStacks = 0;
		public double Coins = 0;
		public double AD1 = 0;
		public double AP1 = 0;
		public double AH1 = 0;
		public double DF1 = 0;
		public double MultiKill = 0;
		public double MultiKillTimer = 0;
		public boolean HasChoosenRace = false;
		public boolean HasChoosenSubRace = false;
		public boolean ShowRaceOverlay = false;
		public boolean ShowCDOverlay = false;
		public boolean InPurgatory = false;
		public String RaceStringInput = "";
		public String MultiKillString = "";
		public String Dimension = "";
		public String StatLabel1 = "";
		public String StatLabel2 = "";
		public String StatLabel3 = "";
		public String StatLabel4 = "";
		public String StatLabel5 = "";
		public String StatLabel6 = "";
		public String StatLabel7 = "";
		public String StatLabel8 = "";
		public String StatLabel9 = "";
		public String StatLabel10 = "";
		public String StatLabel11 = "";
		public String StatEffect1 = "";
		public String StatEffect2 = "";
		public String StatEffect3 = "";
		public String StatEffect4 = "";

		public void syncPlayerVariables(Entity entity) {
			// Does nothing for any other entity, including a client-side player. For this one
			// player it sends a full snapshot of all fields.
			if (entity instanceof ServerPlayerEntity)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity),
						new PlayerVariablesSyncMessage((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, this, null)));
		}
	}

	/**
	 * Carries the raw compound from PlayerVariablesStorage.writeNBT. Unlike
	 * WorldSavedDataSyncMessage, its fields are filled only in the handler.
	 */
	public static class PlayerVariablesSyncMessage {
		public CompoundNBT data;

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = buffer.func_150793_b();
		}

		public PlayerVariablesSyncMessage(CompoundNBT data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Writes into the capability of the player at Minecraft.func_71410_x().field_71439_g.
			// If that player lacks the capability, the values land in a throwaway PlayerVariables
			// and are dropped.
			context.enqueueWork(() -> new PlayerVariablesStorage().readNBT(null, Minecraft.func_71410_x().field_71439_g
					.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()), null, message.data));
			context.setPacketHandled(true);
		}
	}
}
